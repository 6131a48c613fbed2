/*
 * Holds the integer resource id of the app_name string, in a class that cannot be instantiated.
 */
package com.prinefen.mkdimen;

/**
 * @see R
 */
public final class R$string {

    private R$string() {
    }

    public static final int app_name = 2131820751;
}
