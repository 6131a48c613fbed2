/*
 * Runnable that fetches two device identifiers in turn and then reports a result to the listener.
 */
package ads.banner.impl;

import android.content.Context;
import ads.sdk.AdLoadListener;

final class DeviceIdTask implements Runnable {

    final Context context;
    final AdLoadListener listener;

    DeviceIdTask(Context context, AdLoadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        // One try covers both fetches, so if the first one throws, the second is skipped.
        try {
            AdSdkUtils.fetchHuaweiOaid(context);
            AdSdkUtils.fetchGooglePlayId(context);
        } catch (Exception e) {
            e.printStackTrace();
            AdSdkUtils.log("#### first ###### device ID service  not available ###########");
        }
        // This is reached even after a failure, so the listener gets the same result either way.
        if (listener != null) {
            listener.onResult(8, "OK");
        }
    }
}
