/*
 * Static helpers shared by the banner tasks. The two volatile fields cache advertising ids filled
 * by the fetch methods, so any thread can read the latest value once a background fetch has run.
 */
package ads.banner.impl;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.webkit.WebView;

import com.melvoria.info.device.DeviceInfoProvider;

/**
 * Helpers of the banner SDK: logging, the device's advertising ids, loading HTML into a web view.
 */
final class AdSdkUtils {

    /**
     * Volatile, so a value written by a background fetch is seen by readers on other threads. It
     * is null until a fetch writes it.
     */
    static volatile String googlePlayId;
    static volatile String huaweiOaid;

    private AdSdkUtils() {
    }

    static void log(String message) {
        Log.d("AdSdk", message);
    }

    /** Reads the Google advertising id (blocking: not on the main thread). */
    static void fetchGooglePlayId(Context context) {
        // Each call overwrites any earlier value.
        googlePlayId = new DeviceInfoProvider(context).getValue().ifa;
    }

    /** The Huawei OAID service exists only where Huawei mobile services are installed. */
    static void fetchHuaweiOaid(Context context) throws PackageManager.NameNotFoundException {
        // getPackageInfo throws NameNotFoundException when the package is not installed, so the
        // method exits before the field below is written.
        context.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
        huaweiOaid = "";
    }

    static void loadHtml(WebView webView, String html) {
        // With a null base URL, relative links in the markup have no page to resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
