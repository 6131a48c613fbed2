/*
 * Caches the advertising identifier under the device_ifa key. An empty string, which is also what
 * load returns when nothing is stored, counts as invalid, so the inherited getValue fetches the id
 * again through AdvertisingIdFetcher.
 */
package com.melvoria.info.device;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvoria.adcontainer.R;
import com.melvoria.info.provider.ValidatingProvider;

final class AdIdProvider extends ValidatingProvider<String> {

    AdIdProvider(Context context) {
        super(context);
    }


    @Override
    public final String save(SharedPreferences.Editor prefs) {
        String aid = AdvertisingIdFetcher.fetchAdvertisingId(this.context);
        // A failed fetch returns an empty string, which putString does not store, so the next
        // getValue retries the fetch.
        this.putString(prefs, R.string.device_ifa, aid);
        return aid;
    }


    @Override
    public final boolean isInvalid(String adId) {
        return adId.equals("");
    }


    @Override
    public final String load(SharedPreferences prefs) {
        return this.getString(R.string.device_ifa, prefs);
    }

}
