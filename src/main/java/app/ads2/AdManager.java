/*
 * Static entry point that clears the container, records the application context for logging and
 * hands the request to a banner or video loader by type. It also holds settings shared with those
 * loaders and activities.
 */
package app.ads2;

import android.content.Context;
import android.view.ViewGroup;

import app.mivivia.Logger;
import app.ads.banner.BannerAdLoader;
import app.ads.vast.VideoAdLoader;
import app.ads.listener.AdListener;

import com.mivivia.ssp.ads.banner.view.BannerAdActivity;
import com.mivivia.ssp.ads.vast.view.VideoAdActivity;

public class AdManager {
    public static String adTag = "";
    /**
     * Read by the next banner load and reset to 0 after it, so one setRefreshTimeMillies call
     * affects a single banner.
     */
    public  static long refreshTimeMillis = 0;

    public static void load(Context context, final String adUnitId, final int type, final int width, final int height, ViewGroup container, final AdListener adListener, final int displayMode) {
        try {
            if(container != null) {
                container.removeAllViews();
            }
        } catch (Exception ex) {}
        Logger.context = context.getApplicationContext();
        // Type 1 builds a banner and type 2 a video. Any other value does nothing and calls no
        // listener, and exceptions from either loader are swallowed.
        switch (type) {
            case 1:
                try {
                    BannerAdLoader bannerAdLoader = new BannerAdLoader(context,adUnitId,width,height,adListener,container,displayMode,refreshTimeMillis);
                    bannerAdLoader.load();
                    refreshTimeMillis = 0;
                } catch (Exception ex) {}
                break;
            case 2:
                try {
                    VideoAdLoader vastAdLoader = new VideoAdLoader(context,adUnitId,width,height,adListener, container,displayMode);
                    vastAdLoader.load();
                } catch (Exception ex) {}
                break;
        }
    }

    /*
    * The following is used to turn on/off logging in the ads framework.
    * */
    public static void setDebuggable(final boolean debug) {
        Logger.forceLogging = debug;
    }
    /*
        The following is used to set refresh timer for ads
         */
    public static void setRefreshTimeMillies(final long mills) {
        refreshTimeMillis = mills;
    }
    /*
    * Sets the time in millis used by both the banner and the video ad activities.
    * */
    public static void setSkipAppearTime(long mills) {
        // One value sets both the banner's close delay and the video's skip delay.
        BannerAdActivity.autoCloseDelay = mills;
        VideoAdActivity.skipDelayMillis = mills;
    }
}
