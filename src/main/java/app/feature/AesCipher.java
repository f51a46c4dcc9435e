/*
 * Encrypts and decrypts UTF-8 text with AES in CBC mode with PKCS7 padding, and passes ciphertext
 * around as single-line Base64. Both directions derive the AES key as the SHA-256 digest of the
 * passphrase and use the same zeroIv array as the IV. Text therefore round-trips only when encrypt
 * and decrypt get the same passphrase.
 */
package app.feature;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    public static final byte[] zeroIv = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    // builds the hex text of the bytes and discards it
    public static void toHex(byte[] bytes) {
        int index = 0;
        int length = bytes.length;
        char[] digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] chars = new char[(bytes.length * 2)];
        while (index < bytes.length) {
            // Masking with 255 turns the signed byte into 0 to 255. For example, byte -1 becomes
            // 255, whose high nibble 15 and low nibble 15 both pick 'F'.
            int value = bytes[index] & 255;
            int position = index * 2;
            chars[position] = digits[value >>> 4];
            chars[position + 1] = digits[value & 15];
            index++;
        }
        new String(chars);
    }

    public static String decrypt(String key, String text) throws GeneralSecurityException {
        try {
            SecretKeySpec secretKeySpec = deriveKey(key);
            // Flag 2 is Base64.NO_WRAP, matching the unwrapped text that encrypt produces.
            byte[] decoded = Base64.decode(text, 2);
            toHex(decoded);
            byte[] iv = zeroIv;
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Mode 2 is Cipher.DECRYPT_MODE. If the input length or padding does not fit, as a
            // different passphrase usually causes, doFinal fails with a GeneralSecurityException
            // subclass.
            cipher.init(2, secretKeySpec, new IvParameterSpec(iv));
            byte[] plain = cipher.doFinal(decoded);
            toHex(plain);
            toHex(plain);
            return new String(plain, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new GeneralSecurityException(e);
        }
    }

    public static String encrypt(String key, String text) throws GeneralSecurityException {
        try {
            SecretKeySpec secretKeySpec = deriveKey(key);
            byte[] iv = zeroIv;
            byte[] bytes = text.getBytes("UTF-8");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE. PKCS7 always adds 1 to 16 bytes of padding, so 5
            // bytes of text become one 16-byte block before Base64.
            cipher.init(1, secretKeySpec, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(bytes);
            toHex(encrypted);
            return Base64.encodeToString(encrypted, 2);
        } catch (UnsupportedEncodingException e) {
            throw new GeneralSecurityException(e);
        }
    }

    /**
     * SHA-256 always yields 32 bytes, so any passphrase, whatever its length, gives a 256-bit AES
     * key.
     */
    public static SecretKeySpec deriveKey(String key) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = key.getBytes("UTF-8");
        messageDigest.update(bytes, 0, bytes.length);
        byte[] digest = messageDigest.digest();
        toHex(digest);
        return new SecretKeySpec(digest, "AES");
    }
}
