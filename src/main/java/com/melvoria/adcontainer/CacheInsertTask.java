/*
 * Turns a saved web archive into a cache row: it extracts the click URL from the archive's first
 * anchor, writes the row, and then notifies the listener. It runs on its own thread, started by
 * WebArchiveCallback, so the file read and database writes stay off the WebView callback.
 */
package com.melvoria.adcontainer;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.melvoria.adcontainer.listener.CachedAdListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CacheInsertTask implements Runnable {

  final AdCacheWebView owner;
  final String cachePath;
  final CachedAdListener callback;

  CacheInsertTask(AdCacheWebView owner, String cachePath, CachedAdListener callback) {
    this.owner = owner;
    this.cachePath = cachePath;
    this.callback = callback;
  }

  @Override
  public final void run() {
    String clickUrl = AdCacheWebView.readAnchorLines(cachePath);

    if (!clickUrl.equals("")) {
      // Undoes quoted-printable '=3D' and HTML '&amp;' so the href can be matched; for example,
      // href=3D"x?a=1&amp;b=2" becomes href="x?a=1&b=2".
      clickUrl = clickUrl.replace("=3D", "=").replace("&amp;", "&");
      Pattern pattern = Pattern.compile(
          "<a\\s+(?:[^>]*?\\s+)?href=([\"'])(.*?)\\1");
      final Matcher matcher = pattern.matcher(clickUrl);

      if (matcher.find()) {
        clickUrl = matcher.group(2);
      }
      else {
        clickUrl = "";
      }
    }

    final AdCache adCache = new AdCache(owner.containerId, clickUrl,
                                        cachePath);
    final ContainerCacheDatabase database = ContainerCacheDatabase
        .getInstance(owner.getContext());
    // Once four or more temporary ads are stored, new rows get temp = 1; otherwise they get 0.
    final int temporaryAd = database.countTemporaryAds() >= 4 ? 1 : 0;

    new StringBuilder().append("is_temp: ")
                       .append((temporaryAd > 0))
                       .append(", ad new meta adCache: ")
                       .append(adCache);

    final SQLiteDatabase writableDatabase = database.getWritableDatabase();
    // Makes sure the parent containers row exists, leaving an existing id untouched.
    writableDatabase.execSQL(
        "INSERT OR IGNORE INTO containers (container_id) VALUES (?);",
        new Object[] {adCache.containerId});

    final ContentValues values = new ContentValues();
    values.put("container_id", adCache.containerId);
    values.put("click_url", adCache.clickUrl);
    values.put("cache_file_path", adCache.archivePath);
    values.put("temp", temporaryAd);

    // Every call adds a new containers_cache row, even for a container that already has cached
    // entries.
    writableDatabase.insert("containers_cache", null, values);

    new CacheCompleteTask(owner, owner.getContext(), callback,
                          adCache).dispatch();
  }
}
