// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk): chat support is a service that
// can't be had here. The user's fields and meta values, kept in shared preferences.
package com.freshchat.consumer.sdk.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.freshchat.consumer.sdk.beans.User;

import java.util.HashMap;
import java.util.Map;

public class UserStore {

    private final SharedPreferences fields;
    private final SharedPreferences meta;

    public UserStore(Context context) {
        fields = context.getSharedPreferences("freshchat_user", Context.MODE_PRIVATE);
        meta = context.getSharedPreferences("freshchat_user_meta", Context.MODE_PRIVATE);
    }

    /** Saves a user field, or a meta value when isMeta; a null value removes it. */
    public void save(String key, String value, boolean isMeta) {
        SharedPreferences prefs = isMeta ? meta : fields;
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    /** The stored user, or null when nothing is stored. */
    public User getUser() {
        if (fields.getAll().isEmpty()) {
            return null;
        }
        User user = new User();
        user.setFirstName(fields.getString("user_first_name", null));
        user.setLastName(fields.getString("user_last_name", null));
        user.setEmail(fields.getString("user_email", null));
        user.setPhone(fields.getString("user_phone", null));
        user.setPhoneCountry(fields.getString("user_phoneCountry", null));
        user.setIdentifier(fields.getString("user_identifier", null));
        user.setLocale(fields.getString("user_locale", null));
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : meta.getAll().entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        user.setMeta(values);
        return user;
    }
}
