/*
 * Status the cache service reports back: code 0 with an empty message on success, while the
 * Throwable constructor sets code 1 and copies the exception's message.
 */
package com.melvoria.vast.cache;

public final class CacheResult {
    final int code;
    final String message;

    CacheResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    CacheResult(Throwable e) {
        this(1, e.getMessage());
    }

    static CacheResult success() {
        return new CacheResult(0, "");
    }
}
