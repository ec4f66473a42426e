// Stand-in for Bouncy Castle's org.bouncycastle.asn1.ASN1OutputStream in the old form the code extends (the
// served bcprov has no public (OutputStream) constructor and no b(int)): b(int) writes one byte.
package org.bouncycastle.asn1;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ASN1OutputStream extends FilterOutputStream {

	public ASN1OutputStream(OutputStream os) {
		super(os);
	}

	public void b(int i) throws IOException {
		out.write(i);
	}
}
