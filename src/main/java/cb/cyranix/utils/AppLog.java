/*
 * Sends every log line to Android's error log under one fixed tag.
 */
package cb.cyranix.utils;

import android.util.Log;

public class AppLog {
    private static String tag="CallBreack";

    public static  void error(String key,String value){
        Log.e(tag,key+" >>> "+value);
    }
}
