/*
 * Caches the device type code under the device_type key. load maps the stored int back through
 * DeviceType.fromCode; when nothing is stored, the Integer.MIN_VALUE default becomes UNKNOWN,
 * which isInvalid rejects. The first getValue therefore classifies the device and stores its code.
 */
package com.melvoria.info.device;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvoria.adcontainer.R;
import com.melvoria.info.provider.ValidatingProvider;

final class DeviceTypeProvider extends ValidatingProvider<DeviceType> {

    DeviceTypeProvider(Context context) {
        super(context);
    }

    @Override
    public final DeviceType save(SharedPreferences.Editor prefs) {
        DeviceType fresh = DeviceType.fromContext(this.context);
        this.putInt(prefs, R.string.device_type, fresh.code);
        return fresh;
    }


    @Override
    public final DeviceType load(SharedPreferences prefs) {
        int code = this.getInt(R.string.device_type, prefs);
        return DeviceType.fromCode(code);
    }

    @Override
    public final boolean isInvalid(DeviceType type) {
        return type == DeviceType.UNKNOWN;
    }
}
