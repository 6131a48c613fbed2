/*
 * Decodes Base64 text with the default flags and reads the bytes as UTF-8; input that is not
 * Base64 makes Base64.decode throw.
 */
package cb.cyranix.utils;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Unpacks the chooseServer response: its body is the JSON config in Base64.
 */
public class AdSlot {

    public static String unpack(String packed) {
        return new String(Base64.decode(packed, Base64.DEFAULT), Charset.forName("UTF-8"));
    }
}
