/*
 * Base for values kept in a private SharedPreferences file named after the concrete class's simple
 * name, so each provider class has its own file. Keys are string resources resolved through the
 * context. The typed getters use fixed defaults (empty string, Integer.MIN_VALUE, true, NaN) that
 * subclasses treat as absent, and the setters write into an editor that the caller must commit.
 * getValue simply loads from that file.
 */
package com.melvoria.info.provider;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PrefsProvider<T> {
    protected Context context;

    PrefsProvider(Context context) {
        this.context = context;
    }

    /**
     * Empty strings are skipped rather than stored, so an empty value never overwrites an earlier
     * one; a null value throws NullPointerException here.
     */
    protected static SharedPreferences.Editor putIfNotEmpty(SharedPreferences.Editor prefs, String key, String value) {
        if (!value.equals("")) {
            return prefs.putString(key, value);
        } else {
            return prefs;
        }
    }

    protected static SharedPreferences.Editor putBool(SharedPreferences.Editor prefs, String key, boolean value) {
        return prefs.putBoolean(key, value);
    }

    protected static boolean getBool(String key, SharedPreferences prefs) {
        // A missing boolean reads as true.
        return prefs.getBoolean(key, true);
    }

    protected final double getDouble(int key, SharedPreferences prefs) {
        long l = prefs.getLong(this.context.getString(key), Long.MIN_VALUE);
        // Doubles are stored as raw long bits, and Long.MIN_VALUE marks absence and reads as NaN;
        // since that is also the bit pattern of -0.0, a stored -0.0 reads back as NaN.
        return l == Long.MIN_VALUE ? 0.0 / 0.0 : Double.longBitsToDouble(l);
    }

    protected final SharedPreferences.Editor putDouble(SharedPreferences.Editor prefs, int key, double value) {
        long l = Double.doubleToRawLongBits(value);
        return prefs.putLong(this.resString(key), l);
    }

    protected final int getInt(int key, SharedPreferences prefs) {
        // Integer.MIN_VALUE means no value was stored; fromCode methods map it to their fallback
        // constant.
        return prefs.getInt(this.context.getString(key), Integer.MIN_VALUE);
    }

    protected final SharedPreferences.Editor putInt(SharedPreferences.Editor prefs, int key, int value) {
        return prefs.putInt(this.resString(key), value);
    }

    protected final String getString(int key, SharedPreferences prefs) {
        return prefs.getString(this.context.getString(key), "");
    }

    protected final SharedPreferences.Editor putString(SharedPreferences.Editor prefs, int key, String value) {
        return putIfNotEmpty(prefs, this.resString(key), value);
    }

    public T getValue() {
        return load(openPrefs());
    }

    private String resString(int id) {
        return this.context.getString(id);
    }

    final SharedPreferences openPrefs() {
        // The file name comes from the runtime class name, so renaming a subclass leaves its
        // stored data in the old file.
        return this.context.getSharedPreferences(this.getClass().getSimpleName(), Context.MODE_PRIVATE);
    }

    final SharedPreferences.Editor openEditor() {
        return this.context.getSharedPreferences(this.getClass().getSimpleName(), Context.MODE_PRIVATE).edit();
    }

    protected abstract T load(SharedPreferences prefs);
}
