// Stand-in for the payment security SDK's key and encryption helper under its short name:
// AES (CBC, random IV) with a key derived from the key text by SHA-256, as Base64 text.
package c.a.c.a.a.a.a;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class c_2 {
  private static final String KEY = "apmobilesecuritysdk.store";
  private static final String MODE = "AES/CBC/PKCS5Padding";

  /** The key the stored values are encrypted with. */
  public static String a() {
    return KEY;
  }

  private static SecretKeySpec secret(String key) throws Exception {
    byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
    return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
  }

  /** Encrypts the plain text: Base64 of IV followed by the cipher text. */
  public static String a(String key, String plain) throws Exception {
    byte[] iv = new byte[16];
    new SecureRandom().nextBytes(iv);
    Cipher cipher = Cipher.getInstance(MODE);
    cipher.init(Cipher.ENCRYPT_MODE, secret(key), new IvParameterSpec(iv));
    byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
    byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
    System.arraycopy(sealed, 0, out, iv.length, sealed.length);
    return Base64.getEncoder().encodeToString(out);
  }

  /** Decrypts what a(key, plain) gave. */
  public static String b(String key, String encrypted) throws Exception {
    byte[] in = Base64.getDecoder().decode(encrypted);
    Cipher cipher = Cipher.getInstance(MODE);
    cipher.init(Cipher.DECRYPT_MODE, secret(key), new IvParameterSpec(in, 0, 16));
    return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
  }
}
