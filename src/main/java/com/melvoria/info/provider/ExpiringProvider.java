/*
 * Cache that refreshes by age as well as validity. save wraps the subclass's fetch, stamps the
 * current time under the key <class simple name>_last_updated, and commits. getValue refreshes
 * once expiryMillis has passed since that stamp.
 */
package com.melvoria.info.provider;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class ExpiringProvider<T> extends CommittingProvider<T> {
    public ExpiringProvider(Context context) {
        super(context);
    }

    private String lastUpdatedKey() {
        return this.getClass().getSimpleName() + "_last_updated";
    }

    protected abstract T fetch(SharedPreferences.Editor prefs);

    protected abstract long expiryMillis();

    @Override
    protected final T save(SharedPreferences.Editor prefs) {
        T value = fetch(prefs);
        prefs.putLong(lastUpdatedKey(), System.currentTimeMillis());
        prefs.commit();
        return value;
    }

    @Override
    public final T getValue() {
        // A missing stamp reads as 0, so the first getValue always refreshes; for example, with an
        // expiry of 60000 and a stamp 45000 ms old, 15000 ms remain and the stored value is used.
        long last = openPrefs().getLong(lastUpdatedKey(), 0);
        long elapsed = System.currentTimeMillis() - last;

        String valId = this.getClass().getSimpleName();
        long timeLeftMs = expiryMillis() - elapsed;
        String.format("%s will be expired in %s sec", valId, (timeLeftMs / 1000));

        if (elapsed >= expiryMillis()) {
            new StringBuilder().append(this.getClass()).append(" info is expired, do update");
            return this.refresh();
        } else {
            // Not expired: ValidatingProvider.getValue loads the stored value and still refreshes
            // if isInvalid rejects it.
            return super.getValue();
        }
    }
}
