package ads.banner.impl;

import android.util.Base64;

public class Base64Util {
    /**
     * 解码
     * @param encoded 内容
     * @return 解码后的内容
     */
    public static String decode(String encoded) {
        byte[] b = Base64.decode(encoded, Base64.DEFAULT);
        // Bytes are turned into text with the platform default charset.
        return new String(b);
    }
}
