/*
 * Applies the base WebView settings, then turns off overview mode and wide viewport so pages lay
 * out at the view's own width.
 */
package com.melvoria.adcontainer;

import android.webkit.WebSettings;

final class OverviewDisabledSettings extends WebSettingsConfigurator {

  public OverviewDisabledSettings() {
  }

  @Override
  public final void applySettings(WebSettings webSettings) {
    super.applySettings(webSettings);

    webSettings.setLoadWithOverviewMode(false);
    webSettings.setUseWideViewPort(false);
  }
}
