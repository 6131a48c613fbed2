/*
 * Receives the load result of an AdCacheWebView: success triggers saving the web archive, and
 * failure is reported and passed on. The containerId field holds the third constructor argument,
 * which AdCacheWebView.loadHtml fills with the ad markup.
 */
package com.melvoria.adcontainer;

import android.content.Context;

import com.melvoria.adcontainer.listener.CachedAdListener;
import sdk.config.SdkConfig;
import error.report.ErrorReporter;

import java.util.concurrent.Executors;

final class CacheResultCallback implements CachedAdListener {

  final AdCacheWebView owner;
  final CachedAdListener callback;
  final String containerId;

  CacheResultCallback(AdCacheWebView owner, CachedAdListener callback, String containerId) {
    this.owner = owner;
    this.callback = callback;
    this.containerId = containerId;
  }

  @Override
  public final void onCachedAd(AdCache cachedAd) {
  }

  @Override
  public final void onFailure(Exception error) {
    ErrorReporter reporter = new ErrorReporter(owner.containerId,
                                               containerId, error);
    Context context = owner.getContext();

    if (SdkConfig.load(context).isErrorReportingEnabled()) {
      // The executor is created lazily and shared through a static field, so reports run one at a
      // time on a single thread.
      if (ErrorReporter.executor == null) {
        ErrorReporter.executor = Executors.newFixedThreadPool(1);
      }

      ErrorReporter.executor.execute(
          new ErrorReporter.ReportTask(context, reporter.adMarkup, reporter.containerId,
                                       reporter.error, (byte) 0));
    }

    // The caller is told of the failure whether or not a report was sent.
    callback.onFailure(error);
  }

  @Override
  public final void onSuccess() {
    // Passing true lets the WebView choose a file name inside cacheDir; the saved path arrives in
    // WebArchiveCallback.
    owner.saveWebArchive(owner.cacheDir, true,
                         new WebArchiveCallback(owner, callback));
  }
}
