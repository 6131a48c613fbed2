/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, using a
 * caller-supplied key and IV.
 */
package cyranix.sdk;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Both methods are static and build a fresh Cipher per call, so they share no state. The key must
 * be 16, 24 or 32 bytes and the IV 16 bytes, or init throws.
 */
public class AesCipher {
    /**
     * Reverses encrypt with the same key and IV. A wrong key, wrong IV or damaged data usually
     * ends in BadPaddingException from doFinal, and no partial result is returned.
     */
    public static byte[] decrypt(byte[] ivbytes, byte[] keybytes, byte[] encryptedDataBytes) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {

        IvParameterSpec iv = new IvParameterSpec(ivbytes);
        SecretKeySpec skeySpec = new SecretKeySpec(keybytes, "AES");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

        byte[] result = cipher.doFinal(encryptedDataBytes);
        return result;
    }

    /**
     * Output is always padded up to the next full 16-byte block. For example, 20 plaintext bytes
     * give 32 ciphertext bytes, and exactly 16 bytes also give 32, because a whole padding block
     * is added.
     */
    public static byte[] encrypt(byte[] ivbytes, byte[] keyBytes, byte[] decryptedDataBytes) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        IvParameterSpec iv = new IvParameterSpec(ivbytes);
        SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

        byte[] result = cipher.doFinal(decryptedDataBytes);
        return result;
    }
}
