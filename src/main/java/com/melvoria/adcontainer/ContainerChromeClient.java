/*
 * Ties the load tracker to its WebView, so URL decisions from AdWebViewClient go to that
 * container's handleUrl, which subclasses override.
 */
package com.melvoria.adcontainer;

import android.content.Context;

import com.melvoria.adcontainer.listener.AdLoadListener;

final class ContainerChromeClient extends AdLoadTracker {

  final ContainerWebView container;

  /**
   * @param view Container to affect.
   * @param context Context of the view.
   * @param listener Callback on ad load.
   */
  ContainerChromeClient(ContainerWebView view, Context context, AdLoadListener listener) {
    super(context, listener);
    this.container = view;
  }

  @Override
  public final boolean shouldOpenUrl(String url) {
    return container.handleUrl(url);
  }
}
