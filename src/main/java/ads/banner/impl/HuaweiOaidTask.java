/*
 * Runnable that fetches a device identifier through AdSdkUtils. Any exception is printed and
 * logged, then swallowed, so the running thread carries on unaffected.
 */
package ads.banner.impl;

import android.content.Context;

final class HuaweiOaidTask implements Runnable{

    final Context context;

    HuaweiOaidTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            AdSdkUtils.fetchHuaweiOaid(context);
        } catch (Exception e) {
            e.printStackTrace();
            AdSdkUtils.log("##########  HUAWEI OAID service  not available ###########");
        }
    }
}
