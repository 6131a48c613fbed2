/*
 * Renders ad markup off-screen, saves the result as a web archive under the app's data directory,
 * and records it in the cache database. loadHtml wraps the caller's listener in a
 * CacheResultCallback. When loading succeeds, that callback saves the archive into cacheDir.
 * WebArchiveCallback then receives the saved path and runs CacheInsertTask on a new thread, which
 * calls readAnchorLines to find the click URL before the database row is written. Every navigation
 * request is consumed by handleUrl, so the page being cached never leaves or opens another app.
 */
package com.melvoria.adcontainer;

import android.content.Context;

import com.melvoria.adcontainer.listener.CachedAdListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/**
 * WebView that renders ad markup and saves it as a web archive in the cache directory.
 */
public final class AdCacheWebView extends ContainerWebView<CachedAdListener> {

  String containerId;
  String cacheDir;

  /**
   * @param context
   *     Context for the web view
   * @param containerID
   *     Container number to setup cache for
   */
  public AdCacheWebView(final Context context, final String containerID) {
    super(context);

    this.containerId = containerID;

    final File file = new File(getContext()
                                   .getApplicationInfo().dataDir,
                               "smartyCache");

    // The mkdirs result is ignored; it returns false when the folder already exists, which is the
    // normal case after the first run.
    file.mkdirs();

    // The trailing slash matters because cacheDir is passed to saveWebArchive as a directory with
    // auto-naming turned on.
    this.cacheDir = file.getAbsolutePath() + "/";
  }

  /**
   * Reads the lines of the first anchor element of the file.
   *
   * @param htmlFilePath
   *     Location of html ad.
   */
  static String readAnchorLines(String htmlFilePath) {
    final StringBuilder adAnchor = new StringBuilder("");
    BufferedReader streamReader = null;

    try {
      streamReader = new BufferedReader(new InputStreamReader(new FileInputStream(
          htmlFilePath)));
      String line;

      // Lines before the first one containing "<a" are skipped. From there, lines are joined until
      // one containing "</a" is read, and the outer break stops at that first anchor.
      while ((line = streamReader.readLine()) != null) {
        if (line.contains("<a")) {
          // A trailing '=' is removed before joining, so a split such as "<a hr=" followed by
          // "ef=3D..." rejoins as "<a href=3D...".
          adAnchor.append(stripTrailingEquals(line));

          while ((line = streamReader.readLine()) != null) {
            adAnchor.append(stripTrailingEquals(line));

            if (line.contains("</a")) {
              break;
            }
          }

          break;
        }
      }
    }
    catch (Exception readError) {
      // On a read error the text gathered so far is returned. If the file could not be opened, the
      // reader is still null and the exception from close below is swallowed.
      return adAnchor.toString();
    }
    finally {
      try {
        streamReader.close();
      }
      catch (Exception closeError) {
        // unable to close reader
      }
    }

    return adAnchor.toString();
  }

  /**
   * @param line
   *     target HTML line
   */
  private static String stripTrailingEquals(final String line) {
    // At most one trailing '=' is removed; an empty line is returned unchanged.
    return line.length() > 0 && line.endsWith("=") ?
           line.substring(0, line.length() - 1) :
           line;
  }

  @Override
  public final void loadHtml(String htmlData, final CachedAdListener callback) {
    final CacheResultCallback resultCallback = new CacheResultCallback(
        this, callback, htmlData);
    super.loadHtml(htmlData, resultCallback);
  }

  @Override
  public final boolean handleUrl(String url) {
    // Returning true makes AdWebViewClient.shouldOverrideUrlLoading report the URL as handled, so
    // the WebView never navigates away from the markup being cached.
    return true;
  }

  @Override
  final WebSettingsConfigurator createSettings() {
    return new WebSettingsConfigurator();
  }
}
