/*
 * Relays widget notifications to the owning banner loader. A received ad reports event type 4,
 * shows the container and gives it a white background. An item click reports event type 3. A
 * failure is logged, recorded in the loader's error log under tag "T" with the elapsed-time value,
 * and passed to the loader's failure callback. Resizes are ignored.
 */
package utils;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.application.onead.R;
import com.cyratra.android.TaboolaWidget;
import com.cyratra.android.globalNotifications.GlobalNotificationReceiver;

class TaboolaWidgetListener
        implements GlobalNotificationReceiver.OnGlobalNotificationsListener
{
    final BannerAdLoader owner;

    TaboolaWidgetListener(BannerAdLoader owner)
    {
        this.owner = owner;
    }

    public void onAdReceived(TaboolaWidget widget)
    {
        this.owner.eventType = 4;
        this.owner.reportEvent();
        this.owner.adContainer.setVisibility(View.VISIBLE);
        // The color is resolved through the loader's context, so that context must still be valid
        // when the ad arrives.
        this.owner.adContainer.setBackgroundColor(ContextCompat.getColor(owner.context, R.color.white));
    }

    public void onResized(TaboolaWidget widget, int height)
    {
    }

    public void onAdFailed(TaboolaWidget widget, String error)
    {
        AppUtils.logDebug("@####$$$$$", "tabola errror____" + error);
        AppUtils.logDebug("OneAdAPP$", "&&&&&&&&&&&&&&&&&&&&&&& tabola failed ->" + error);
        this.owner.errorLog.add(new AdErrorEntry("T", error + "", this.owner.getDiffernece()));
        this.owner.loadCallback.onAdFailed();
    }

    public void onItemClicked(TaboolaWidget widget)
    {
        this.owner.eventType = 3;
        this.owner.reportEvent();
    }
}
