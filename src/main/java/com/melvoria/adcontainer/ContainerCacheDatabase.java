/*
 * Keeps ad cache metadata in an SQLite database named adMetadata. One table lists container ids
 * with request counts, and the other lists cached ads that point at archive files on disk. One
 * process-wide instance from getInstance serves lookups, counts and deletions. findCachedAd turns
 * a row into an AdCache or TemporaryCachedAd. deleteCachedAd removes the rows and the file, and
 * for temporary ads runs a CacheRemovalTask with the context if it is still reachable.
 */
package com.melvoria.adcontainer;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melvoria.adcontainer.common.WeakCallbackHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class ContainerCacheDatabase extends SQLiteOpenHelper {
    /**
     * Volatile for the double-checked locking in getInstance, so no thread sees a partly built
     * instance.
     */
    private static volatile ContainerCacheDatabase instance;
    /**
     * Weak hold on the context, used only to run CacheRemovalTask after a temporary ad is deleted.
     */
    private final WeakCallbackHolder<Context> contextHolder;

    private ContainerCacheDatabase(final Context context) {
        super(context, "adMetadata", null, 1);

        contextHolder = new WeakCallbackHolder<>(context);
    }

    /**
     * The unlocked read keeps the common path lock-free, and the second read inside the lock stops
     * two threads from both creating an instance. The application context is stored, so the
     * caller's own context is not retained; later calls ignore their argument.
     */
    static ContainerCacheDatabase getInstance(final Context applicationContext) {
        ContainerCacheDatabase t = instance;

        if (t == null) {
            synchronized (ContainerCacheDatabase.class) {
                t = instance;

                if (t == null) {
                    instance = t = new ContainerCacheDatabase(applicationContext.getApplicationContext());
                }
            }
        }

        return t;
    }

    /**
     * Reads a column by name from the cursor's current row as text, so integer columns come back
     * in string form.
     */
    private static String readColumn(final String col, final Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(col));
    }

    /**
     * Uses only the first containers_cache row for the id; with no row it returns the shared
     * AdCache.EMPTY sentinel, which deleteCachedAd recognizes by identity.
     */
    final AdCache findCachedAd(final String containerId) {
        final SQLiteDatabase rdb = getReadableDatabase();
        final Cursor cursor = rdb.rawQuery(String.format("SELECT %s FROM %s WHERE %s=?", "*", "containers_cache", "container_id"), new String[]{
                containerId
        });

        AdCache adCache = AdCache.EMPTY;

        if (cursor.moveToFirst()) {
            // A hit increments request_count in the containers table, not in containers_cache; a
            // miss leaves counts unchanged.
            rdb.execSQL("UPDATE containers SET request_count = request_count+1 WHERE container_id = ?;", new Object[]{
                    containerId
            });
            AdCache metadata = new AdCache(readColumn("container_id", cursor), readColumn("click_url", cursor), readColumn("cache_file_path", cursor));
            final int tempCol = cursor.getInt(cursor.getColumnIndex("temp"));
            // A temp value above zero, for example 1, wraps the row as TemporaryCachedAd; 0
            // returns the plain AdCache.
            if (tempCol > 0) {
                adCache = new TemporaryCachedAd(metadata);
            } else {
                adCache = metadata;
            }
        }
        cursor.close();

        return adCache;
    }

    /**
     * Reads ids from the containers table; an empty table gives an empty list because moveToFirst
     * returns false.
     */
    final List<String> getContainerIds() {
        final String sql = String.format("SELECT %s FROM %s", "container_id", "containers");
        Cursor cursor = getReadableDatabase().rawQuery(sql, null);

        final List<String> list = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                list.add(readColumn("container_id", cursor));
            } while (cursor.moveToNext());
        }

        cursor.close();
        return list;
    }

    final int countTemporaryAds() {
        // Counts containers_cache rows whose temp matches the parameter 0.
        final String sql = String.format("SELECT %s FROM %s WHERE %s=?", "COUNT(*)", "containers_cache", "temp");
        return countRows(sql, Integer.toString(0));
    }

    /**
     * The query must select an unaliased COUNT(*), because the result is read by that column name;
     * three matching rows give the text 3, which parses to 3, and no row gives 0.
     */
    final int countRows(final String sql, final String... params) {
        new StringBuilder("exec query: ").append(sql).append(" ").append(Arrays.toString(params));
        Cursor cursor = getReadableDatabase().rawQuery(sql, params);

        int ct = 0;
        if (cursor.moveToFirst()) {
            ct = Integer.parseInt(readColumn("COUNT(*)", cursor));
        }
        cursor.close();
        return ct;
    }

    final void deleteCachedAd(final AdCache cachedAd) {
        // EMPTY stands for no cached ad, so nothing is deleted.
        if (cachedAd == AdCache.EMPTY) {
            return;
        }

        new StringBuilder("delete meta data: ").append(cachedAd);
        final SQLiteDatabase writableDatabase = getWritableDatabase();

        // Rows are matched by file path, so every row sharing that archive is removed, whatever
        // its container id.
        writableDatabase.execSQL(String.format("DELETE FROM %s WHERE %s=?", "containers_cache", "cache_file_path"), new Object[]{
                cachedAd.archivePath
        });

        File file = new File(cachedAd.archivePath);
        // The file is deleted after its row, and a file that does not exist is skipped.
        if (file.exists()) {
            file.delete();
        }

        final boolean isInstance = cachedAd instanceof TemporaryCachedAd;
        // Only temporary ads trigger the removal callback, and only while the context is still
        // reachable.
        if (isInstance) {
            contextHolder.invokeCallback(new CacheRemovalTask(this, cachedAd));
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets onUpgrade and onDowngrade call this again after dropping the tables.
        String sql = "CREATE TABLE IF NOT EXISTS containers\n(container_id varchar PRIMARY KEY NOT NULL, \nrequest_count INTEGER DEFAULT 0)";
        db.execSQL(sql);

        String sql2 = "CREATE TABLE IF NOT EXISTS containers_cache\n(container_id varchar NOT NULL, \nclick_url varchar NOT NULL, \ncache_file_path varchar NOT NULL,\ntemp INTEGER DEFAULT 0,\nFOREIGN KEY(container_id) REFERENCES containers(container_id))";
        db.execSQL(sql2);
    }

    @Override
    public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // Any version change discards all rows instead of migrating them; the archive files on
        // disk are not touched here.
        db.execSQL("DROP TABLE IF EXISTS containers");
        db.execSQL("DROP TABLE IF EXISTS containers_cache");
        onCreate(db);
    }

    @Override
    public final void onDowngrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS containers");
        db.execSQL("DROP TABLE IF EXISTS containers_cache");
        onCreate(db);
    }

    /**
     * Marker subclass with the same fields; deleteCachedAd's instanceof check is what singles it
     * out.
     */
    static final class TemporaryCachedAd extends AdCache {
        private TemporaryCachedAd(final AdCache metadata) {
            super(metadata.containerId, metadata.clickUrl, metadata.archivePath);
        }
    }
}
