/*
 * Hosts an ad in a WebView. The constructor applies fixed settings, then caching, then the
 * subclass's createSettings result. An ad is loaded either from a cached archive file (loadCache)
 * or from an HTML fragment (loadHtml). Both loads first attach a chrome client and a view client
 * bound to the given listener. Those clients are removed again when an http URL is opened
 * externally or the view leaves its window.
 */
package com.melvoria.adcontainer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.melvoria.adcontainer.listener.AdLoadListener;
import app.util.ClickTouchListener;
import app.util.IoUtils;

import java.io.File;
import java.io.IOException;

abstract class ContainerWebView<T extends AdLoadListener> extends WebView {

  public ContainerWebView(final Context context) {
    // The byte argument is never read; this simply forwards to the full constructor.
    this(context, (byte) 0);
  }

  public ContainerWebView(Context context, byte dummy) {
    super(context, null, 0);

    // In a layout editor preview, all WebView configuration is skipped.
    if (!isInEditMode()) {
      final WebSettings webSettings = getSettings();
      webSettings.setJavaScriptEnabled(true);
      webSettings.setLoadsImagesAutomatically(true);
      webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
      webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
      webSettings.setAllowFileAccess(false);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
      }

      setBackgroundColor(0);

      setHorizontalScrollbarOverlay(false);
      setHorizontalScrollBarEnabled(false);
      setVerticalScrollbarOverlay(false);
      setVerticalScrollBarEnabled(false);
      setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

      // Caching runs before the configurator, so a subclass's applySettings can override these
      // cache settings.
      setupCaching(webSettings);
      WebSettingsConfigurator configurator = createSettings();
      configurator.applySettings(webSettings);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
      }
    }
  }

  /**
   * @param link
   *     URl to affect
   *
   * @return Return if the url is a valid http address
   */
  private static boolean isHttpUrl(String link) {
    return link != null && link.startsWith("http");
  }

  /**
   * If view has a valid http url, add onTouchListener
   *
   * @param clickUrl
   *     Url to be set as target.
   */
  private void setupOnClick(String clickUrl) {
    // For a non-http or null click URL, no touch listener is set here.
    if (isHttpUrl(clickUrl)) {
      setOnTouchListener(
          new ClickTouchListener(new UrlClickListener(this, clickUrl)));
    }
  }

  final void loadCache(AdCache cache, AdLoadListener listener) {
    new StringBuilder().append("starting to load adCache to webView, adCache=")
                       .append(cache);

    setupWebViewClients(listener);

    String archivePath = cache.archivePath;
    final WebSettings settings = getSettings();
    // The constructor disabled file access; it is turned on here because the archive is read from
    // a local path.
    settings.setAllowFileAccess(true);

    setupOnClick(cache.clickUrl);

    // Below API 19 the file's text is loaded as web-archive data. A read failure goes to the
    // listener, and nothing is loaded.
    if (Build.VERSION.SDK_INT < 19) {
      try {
        String pageContents = IoUtils.readFile(new File(archivePath));

        loadDataWithBaseURL(null, pageContents, "application/x-webarchive-xml", "UTF-8", null);
      }
      catch (IOException readError) {
        listener.onFailure(readError);
      }

      return;
    }

    loadUrl("file://" + archivePath);
  }

  /**
   * This is called from the base constructor, so it runs before the subclass's own field
   * initializers.
   */
  abstract WebSettingsConfigurator createSettings();

  /**
   * @param htmlData HTML source code to load
   */
  void loadHtml(String htmlData, final T listener) {
    int testAdStart = 0;

    // The HTML is sliced in steps of 4000 characters. A length of 9000 gives 0–4000, 4000–8000 and
    // 8000–9000, with Math.min keeping the last end in range.
    while (testAdStart < htmlData.length()) {
      int testAdEnd = testAdStart + 4000;
      testAdEnd = Math.min(testAdEnd, htmlData.length());

      new StringBuilder().append("ad content: ")
                         .append(htmlData.substring(testAdStart, testAdEnd));

      testAdStart += 4000;
    }

    // The clients are attached before loading, so callbacks for this load reach the listener.
    setupWebViewClients(listener);

    // The fragment is wrapped in a full document whose style zeroes every element's margin and
    // padding.
    htmlData = "<html>" +
               "<head>" +
               "<style>" +
               "*{margin:0;padding:0;}" +
               "</style>" +
               "</head>" +
               "<body>" +
               htmlData +
               "</body></html>";

    // The http base URL gives relative references in the ad an http origin rather than a data
    // origin.
    this.loadDataWithBaseURL("http://ads.example/", htmlData, "text/html", "UTF-8", null);
  }

  /**
   * Only start intent for http url.
   */
  protected boolean handleUrl(String url) {
    if (isHttpUrl(url)) {
      // The clients are removed first, so the listener gets no further callbacks once the URL goes
      // to an external viewer.
      detachClients();
      getContext().startActivity(
          new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
      return true;
    }

    return false;
  }

  /**
   * Empties the view of any shown ad.
   */
  final void clear() {
    loadUrl("about:blank");
  }

  /**
   * Remove clients from webView.
   */
  final void detachClients() {
    setWebChromeClient(null);
    setWebViewClient(null);
  }

  @Override
  protected void onDetachedFromWindow() {
    // The clients are released before the WebView's own detach handling runs.
    detachClients();
    super.onDetachedFromWindow();
  }

  void setupCaching(final WebSettings webSettings) {
    webSettings.setDomStorageEnabled(true);
    webSettings.setAppCacheEnabled(true);
    webSettings.setAppCachePath(getContext().getCacheDir().getAbsolutePath());
    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
  }

  void setupWebViewClients(AdLoadListener listener) {
    // The same chrome client is also handed to the view client.
    final ContainerChromeClient chromeClient = new ContainerChromeClient(this, getContext(),
                                                                         listener);
    setWebChromeClient(chromeClient);
    setWebViewClient(new AdWebViewClient(chromeClient));
  }
}
