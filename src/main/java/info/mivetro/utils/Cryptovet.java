package info.mivetro.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes the request token of the web service: the JSON of a request, AES-128 encrypted with the shared
 * key, as Base64 text.
 */
public class Cryptovet {

	private static SecretKeySpec key;

	public static void setKey(String value) {
		key = new SecretKeySpec(value.getBytes(), "AES");
	}

	public static String encrypt(String text) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key);
		return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
	}
}
