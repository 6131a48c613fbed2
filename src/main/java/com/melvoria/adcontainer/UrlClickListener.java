/*
 * Sends a tap on the ad view to the container's handleUrl, using the click URL fixed at
 * construction.
 */
package com.melvoria.adcontainer;

import android.view.View;

final class UrlClickListener implements View.OnClickListener {

  final ContainerWebView container;
  final String url;

  UrlClickListener(ContainerWebView container, String url) {
    this.container = container;
    this.url = url;
  }

  @Override
  public final void onClick(final View v) {
    container.handleUrl(url);
  }
}
