/*
 * Applies one fixed set of WebView settings: zoom, wide viewport, light touch and file access are
 * all turned off, and content access is turned off where the API supports it.
 */
package com.melvoria.adcontainer;

import android.os.Build;
import android.webkit.WebSettings;

@SuppressWarnings("deprecation")
class WebSettingsConfigurator {

    public void applySettings(WebSettings currentSettings) {
        currentSettings.setSupportZoom(false);
        currentSettings.setUseWideViewPort(false);
        // setLightTouchEnabled is deprecated, which the class-level SuppressWarnings covers.
        currentSettings.setLightTouchEnabled(false);
        currentSettings.setBuiltInZoomControls(false);
        currentSettings.setAllowFileAccess(false);

        // Restrict content and file URL access depending on the API level
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            currentSettings.setAllowContentAccess(false);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            currentSettings.setAllowFileAccessFromFileURLs(false);
            currentSettings.setAllowUniversalAccessFromFileURLs(false);
        }
    }
}
