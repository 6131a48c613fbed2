/*
 * Static string get and put over the app's default SharedPreferences file.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHelper {

    public static String savePreference(Context context, String key, String value) {
        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // apply() updates memory at once and writes to disk in the background; the key is returned
        // unchanged.
        editor.apply();
        return key;
    }

    public static String getPreference(Context context, String key) {
        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        try {
            // A missing user_id_key reads as "0", any other missing key as "".
            if (key.equals("user_id_key"))
                return preferences.getString(key, "0");
            else
                return preferences.getString(key, "");
        } catch (Exception e) {
            // A null key or a non-string stored value throws and ends here, giving "".
            e.printStackTrace();
        }
        return "";
    }

}
