/*
 * Forwards WebView page and error events to an AdEventListener and lets that listener decide which
 * URLs to take over. Every error variant, including HTTP errors on newer API levels, ends in
 * onClickUrl with a readable message. The request-based overloads convert their arguments and
 * delegate to the string-based ones, so each path has one implementation.
 */
package com.melvoria.adcontainer;

import android.annotation.TargetApi;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvoria.adcontainer.listener.AdEventListener;

final class AdWebViewClient extends WebViewClient {

  private AdEventListener listener;

  AdWebViewClient(final AdEventListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onPageFinished(final WebView view, final String url) {
    super.onPageFinished(view, url);

    // about:blank is what ContainerWebView.clear loads, so finishing it must not count as an ad
    // impression.
    if (url.equals("about:blank")) {
      return;
    }

    listener.onImpression();
  }

  @Override
  public final void onReceivedError(final WebView view, final int errorCode,
                                    final String description, final String failingUrl) {
    final String errorMessage = "failingUrl: " + failingUrl + " description: " + description;
    // onClickUrl is the listener's failure path; in AdLoadTracker it cancels the timeout and
    // reports the error once.
    listener.onClickUrl(errorMessage);
  }

  @TargetApi(23)
  @Override
  public final void onReceivedError(final WebView view, final WebResourceRequest request,
                                    final WebResourceError error) {
    onReceivedError(view, error.getErrorCode(), error.getDescription().toString(),
                    request.getUrl().toString());
  }

  @TargetApi(21)
  @Override
  public final void onReceivedHttpError(final WebView view, final WebResourceRequest request,
                                        final WebResourceResponse response) {
    // An HTTP error status on any sub-resource, such as a 404 for one image, fails the whole ad
    // load.
    final String compiledError = String.format(
        "request: %s\n code: %s\n reasonPhrase: %s", request.getUrl(),
        response.getStatusCode(), response.getReasonPhrase()
    );

    final String errorMessage = "got http error on request: " + compiledError;

    listener.onClickUrl(errorMessage);
  }

  @TargetApi(21)
  @Override
  public final WebResourceResponse shouldInterceptRequest(final WebView view,
                                                          final WebResourceRequest request) {
    return shouldInterceptRequest(view, request.getUrl().toString());
  }

  @Override
  public final WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
    // Returning null lets the WebView load every request itself.
    return null;
  }

  @TargetApi(21)
  @Override
  public final boolean shouldOverrideUrlLoading(final WebView view,
                                                final WebResourceRequest request) {
    return shouldOverrideUrlLoading(view, request.getUrl().toString());
  }

  @Override
  public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
    // True means the listener handled the URL and the WebView does not load it; false lets the
    // WebView navigate there.
    return listener.shouldOpenUrl(url);
  }
}
