/*
 * Hashes the UTF-8 bytes of a text with MessageDigest and writes each digest byte as two hex
 * digits.
 */
package app.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1 of a text as lower-case hex.
 */
public class Sha1Util {

    public static String sha1Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // %02x prints a negative byte as its unsigned value, so -1 becomes ff, and the 20
            // bytes give 40 characters.
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide SHA-1; this turns the checked exception into an
            // unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
