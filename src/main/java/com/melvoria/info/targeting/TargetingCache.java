/*
 * Caches targeting key/value pairs in SharedPreferences through the PrefsWriter base. write stores
 * each non-empty pair from a TargetingData, and load reads every preference entry back into a
 * TargetingDataCollection. getUrlParamPairs first saves the delegate's current pairs, then answers
 * from the base's getValue rather than from the delegate directly.
 */
package com.melvoria.info.targeting;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;

import app.util.StringUtils;
import com.melvoria.info.provider.PrefsProvider;
import com.melvoria.info.provider.PrefsWriter;

/**
 * Provider of TargetingData to parse and save in cache data from given delegate source.
 */
public final class TargetingCache extends PrefsWriter implements TargetingData {
    private final TargetingData delegate;

    @Override
    public final Object load(SharedPreferences prefs) {
        TargetingDataCollection targetingDataCollection = new TargetingDataCollection();
        // Every entry in the given preferences becomes a pair, whatever its stored type.
        Iterator iterator = prefs.getAll().entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            new StringBuilder("Retrieved targeting data from cache: ").append(entry);
            String key = (String) entry.getKey();
            // String.valueOf turns non-string values into text; for example, an int 5 becomes "5".
            String value = String.valueOf(entry.getValue());
            targetingDataCollection.addAll(new SimpleTargetingData(key, value));
        }

        return targetingDataCollection;
    }

    @Override
    public final void write(SharedPreferences.Editor edit, Object data) {
        TargetingData data_upd = (TargetingData) data;
        new StringBuilder("update targeting data cache with: ").append(data_upd);
        Iterator iterator = data_upd.getUrlParamPairs().entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            new StringBuilder("Caching targeting data: ").append(entry);
            // Pairs with a null or empty key or value are skipped, so an empty value never
            // overwrites a value already cached under that key.
            if (!StringUtils.isNullOrEmpty((String) entry.getKey()) && !StringUtils.isNullOrEmpty((String) entry.getValue())) {
                PrefsProvider.putIfNotEmpty(edit, (String) entry.getKey(), (String) entry.getValue());
            }
        }
    }

    @Override
    public final Map<String, String> getUrlParamPairs() {
        new StringBuilder("Requested targeting data: ").append(this.delegate);
        // Saving before reading lets the returned pairs include the delegate's latest values.
        this.save(this.delegate);
        return ((TargetingData) this.getValue()).getUrlParamPairs();
    }

    public TargetingCache(Context ctx, TargetingData delegate) {
        super(ctx);
        this.delegate = delegate;
    }
}
