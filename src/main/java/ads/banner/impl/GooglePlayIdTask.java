/*
 * Runnable that fetches one device identifier through AdSdkUtils. Any exception is printed, logged
 * and swallowed, so a failed lookup does not reach the running thread.
 */
package ads.banner.impl;

import android.content.Context;

final class GooglePlayIdTask implements Runnable{

    final Context context;

    GooglePlayIdTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            AdSdkUtils.fetchGooglePlayId(context);
        } catch (Exception e) {
            e.printStackTrace();
            AdSdkUtils.log("##########  google play service  not available ###########");
        }
    }
}
