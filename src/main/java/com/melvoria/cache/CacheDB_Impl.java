/*
 * Concrete CacheDB whose one override builds an invalidation tracker watching the single table
 * name "Adm".
 */
package com.melvoria.cache;

import android.arch.persistence.room.InvalidationTracker;

public class CacheDB_Impl extends CacheDB {

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "Adm");
    }
}
