/*
 * Adds self-healing reads. getValue loads the stored value, and when the subclass's isInvalid
 * rejects it, calls refresh, which has save collect a fresh value into a new editor and commits
 * that editor. The fresh value is returned even if it is still invalid.
 */
package com.melvoria.info.provider;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class ValidatingProvider<T> extends PrefsProvider<T> {
    public abstract boolean isInvalid(T v);

    public ValidatingProvider(Context context) {
        super(context);
    }

    protected abstract T save(SharedPreferences.Editor prefs);

    T refresh() {
        SharedPreferences.Editor prefs = this.openEditor();
        T v = save(prefs);
        prefs.commit();
        return v;
    }

    @Override
    public T getValue() {
        final T a = super.getValue();
        if (isInvalid(a)) {
            return refresh();
        } else {
            return a;
        }
    }
}
