/*
 * Produces a hash of the device MAC address with Sha1Util.sha1Hex and caches it under
 * device_mac_address. save tries NetworkUtils first, falls back to WifiManager, and stores the
 * placeholder 02:00:00:00:00:00 when neither gives a usable address. isInvalid rejects that
 * placeholder and the empty default, so getValue repeats the lookup on each call until a usable
 * address is found.
 */
package com.melvoria.info.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.melvoria.adcontainer.R;
import com.melvoria.info.provider.ValidatingProvider;
import app.net.util.NetworkUtils;
import app.util.Sha1Util;

final class MacAddressProvider extends ValidatingProvider<String> {

    MacAddressProvider(Context context) {
        super(context);
    }


    @Override
    public final String save(SharedPreferences.Editor prefs) {
        String mac = NetworkUtils.getMacAddress();

        //try via Android API
        if (mac == null || NetworkUtils.isFakeMac(mac) || mac.isEmpty()) {
            final WifiManager manager = (WifiManager) this.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            final WifiInfo info = manager.getConnectionInfo();
            mac = info.getMacAddress();
        }

        //store the hashed mac, or the placeholder address if none is available
        String sha1Mac;
        if (mac == null || NetworkUtils.isFakeMac(mac) || mac.isEmpty()) {
            sha1Mac = "02:00:00:00:00:00";
        } else {
            final String sm = Sha1Util.sha1Hex(mac);
            // If the hash comes back equal to its input, the placeholder is stored instead of the
            // raw address.
            sha1Mac = !sm.equals(mac) ? sm : "02:00:00:00:00:00";
        }
        // The placeholder is non-empty, so it is written; because it stays invalid, the next
        // getValue runs save again.
        this.putString(prefs, R.string.device_mac_address, sha1Mac);
        return sha1Mac;
    }


    @Override
    public final boolean isInvalid(String mac) {
        return mac.equals("02:00:00:00:00:00") || mac.equals("");
    }


    @Override
    public final String load(SharedPreferences prefs) {
        return this.getString(R.string.device_mac_address, prefs);
    }
}
