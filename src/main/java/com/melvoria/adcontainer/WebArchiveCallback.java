/*
 * Receives the file path from the WebView's saveWebArchive call and hands it to CacheInsertTask on
 * a new thread.
 */
package com.melvoria.adcontainer;

import android.webkit.ValueCallback;

import com.melvoria.adcontainer.listener.CachedAdListener;

final class WebArchiveCallback implements ValueCallback {

  final AdCacheWebView owner;
  final CachedAdListener callback;

  WebArchiveCallback(AdCacheWebView owner, CachedAdListener callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void onReceiveValue(Object path) {
    // The raw ValueCallback delivers the saved path as an Object, so it is cast here.
    final String cachePath = (String) path;

    // start new thread for the database transaction
    new Thread(new CacheInsertTask(owner, cachePath, callback)).start();
  }
}
