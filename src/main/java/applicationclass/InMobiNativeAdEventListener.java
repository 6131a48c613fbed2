/*
 * InMobi native-ad event callbacks for one ad unit. The two-argument a calls super, then logs code
 * 2 with the status message; f logs code 5 with a zero long. Neither stores the InMobiNative or
 * touches a queue.
 */
package applicationclass;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;

class InMobiNativeAdEventListener extends NativeAdEventListener {
    final OneAdApp app;
    final String unitId;

    InMobiNativeAdEventListener(OneAdApp app, String unitId) {
        this.app = app;
        this.unitId = unitId;
    }

    @Override
    public void a(InMobiNative inMobiNative, InMobiAdRequestStatus adRequestStatus) {
        super.a(inMobiNative, adRequestStatus);
        OneAdApp.logAdEvent(app,"native","E",2,adRequestStatus.getMessage(),unitId);
    }

    @Override
    public void f(InMobiNative inMobiNative) {
        OneAdApp.logAdEvent(app,"native","E",5,0L,unitId);
    }
}
