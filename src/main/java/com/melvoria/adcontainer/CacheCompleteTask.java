/*
 * Carries a finished cache entry back to the caller's CachedAdListener. CacheInsertTask dispatches
 * it as a MainThreadTask once the database row is written, and performWork hands the entry to the
 * listener.
 */
package com.melvoria.adcontainer;

import android.content.Context;

import com.melvoria.adcontainer.listener.CachedAdListener;
import app.util.MainThreadTask;

final class CacheCompleteTask extends MainThreadTask {

  final AdCacheWebView owner;
  final CachedAdListener callback;
  final AdCache cache;

  CacheCompleteTask(AdCacheWebView owner, Context context, CachedAdListener callback,
                    AdCache cache) {
    super(context);
    this.owner = owner;
    this.callback = callback;
    this.cache = cache;
  }

  @Override
  public final void performWork() {
    callback.onCachedAd(cache);
  }
}
