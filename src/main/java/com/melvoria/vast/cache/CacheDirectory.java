/*
 * Resolves one "vast" folder under the app's external files directory, falling back to internal
 * files storage when external storage is unavailable, and hands out files inside it. The
 * constructor creates the folder, and getFile creates it again, so a folder removed in between is
 * rebuilt. clear deletes everything beneath the folder but keeps the folder itself.
 */
package com.melvoria.vast.cache;

import android.content.Context;

import java.io.File;

public final class CacheDirectory {
    File cacheDir;

    CacheDirectory(Context context) {
        super();
        File targetDir = context.getExternalFilesDir(null);
        if (targetDir == null) {
            targetDir = context.getFilesDir();
        }
        File storage = new File(targetDir, "vast");
        if (!storage.exists()) {
            storage.mkdirs();
        }
        cacheDir = storage;
    }

    /**
     * Depth-first: a directory's contents are deleted before the directory itself, because
     * File.delete does not remove a non-empty directory.
     */
    private void deleteRecursively(File[] files) {
        for (File file : files) {
            if (file.isDirectory()) {
                deleteRecursively(file.listFiles());
            }
            new StringBuilder("deleting cache file: ").append(file);
            file.delete();
        }
    }

    final File getFile(String name) {
        cacheDir.mkdirs();
        return new File(cacheDir, name);
    }

    public final void clear() {
        if (cacheDir.exists()) {
            deleteRecursively(cacheDir.listFiles());
        }
    }
}
