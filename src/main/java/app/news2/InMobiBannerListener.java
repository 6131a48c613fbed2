/*
 * Walks an InMobi banner through the placement ids in host.inMobiIds. Each load failure hides the
 * container and moves host.inMobiIndex on. While that index is still inside the array, it loads
 * the id found there through host.showInMobiBanner. The override c shows the container again, and
 * d reports to host.itemListener.
 */
package app.news2;

import android.view.View;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;

import lockScreen.holder.InMobiHolder;
import utils.AppUtils;

class InMobiBannerListener extends BannerAdEventListener {
    final LockScreenAdapter host;
    final InMobiHolder holder;
    InMobiBannerListener(LockScreenAdapter host, InMobiHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
        // The index moves before the bounds check, so it already names the next placement to try.
        host.inMobiIndex++;
        holder.inMobiContainer.setVisibility(View.GONE);
        AppUtils.logDebug("inmobi", "onAdLoadFailed:-" + inMobiAdRequestStatus.getMessage());
        AppUtils.logDebug("inmobi", "Retrying " + host.inMobiIndex);

        try {
            // retry with the next placement id, if one is left
            if(null != host.inMobiIds && host.inMobiIds.length() > 0) {
                // With three ids, a failure at index 1 makes the index 2, and 2 <= 2 loads the
                // last id. A further failure makes it 3, and the chain stops.
                if(host.inMobiIds.length() - 1 >= host.inMobiIndex) {

                    host.inMobiPlacementId = Long.parseLong(host.inMobiIds.getJSONObject(host.inMobiIndex).getString("id"));
                    host.showInMobiBanner(host.inMobiPlacementId, holder, host.inMobiListener);
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void b(InMobiBanner inMobiBanner) {
        AppUtils.logDebug("inmobi", "onAdDisplayed");
    }

    @Override
    public void c(InMobiBanner inMobiBanner) {
        AppUtils.logDebug("inmobi", "onAdLoadSucceeded");
        holder.inMobiContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void d(InMobiBanner inMobiBanner) {
        AppUtils.logDebug("inmobi", "onUserLeftApplication");
        host.itemListener.onHoroscopeClick("","","");
    }

    @Override
    public void a(InMobiBanner inMobiBanner) {
        AppUtils.logDebug("inmobi", "onAdDismissed");
    }
}
