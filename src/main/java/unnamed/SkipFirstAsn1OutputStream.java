package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.asn1.ASN1OutputStream;

public class SkipFirstAsn1OutputStream extends ASN1OutputStream {

    /**
     * This flag only ever goes from true to false, so each instance skips exactly one call to write.
     */
    private boolean firstWrite = true;
    final ASN1OutputStream stream;

    public SkipFirstAsn1OutputStream(ASN1OutputStream stream, OutputStream os) {
        super(os);
        this.stream = stream;
    }

    // Skips the first call and passes on every later one
    @Override
    public void write(int i) throws IOException {
        if (firstWrite) {
            firstWrite = false;
        } else {
            super.write(i);
        }
    }

}
