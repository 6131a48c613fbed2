/*
 * Write-only counterpart of the providers: save(value) opens this class's editor, lets the
 * subclass write the value, and commits synchronously before returning.
 */
package com.melvoria.info.provider;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PrefsWriter<T> extends PrefsProvider<T> {
    public PrefsWriter(Context context) {
        super(context);
    }

    protected abstract void write(SharedPreferences.Editor prefs, T value);

    public final void save(T value) {
        SharedPreferences.Editor prefs = this.openEditor();
        write(prefs, value);
        prefs.commit();
    }
}
