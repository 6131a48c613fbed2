/*
 * Abstract Room database type that declares no DAOs or entities of its own.
 */
package com.melvoria.cache;

import android.arch.persistence.room.RoomDatabase;

public abstract class CacheDB extends RoomDatabase {

}
