/*
 * Holds a value weakly and runs a callback with it only while that value is still reachable.
 */
package com.melvoria.adcontainer.common;

import java.lang.ref.WeakReference;

public final class WeakCallbackHolder<T> {
    public WeakReference<T> reference;

    public WeakCallbackHolder(final T remote) {
        reference = new WeakReference<>(remote);
    }

    public final void invokeCallback(final ResultCallback<T> callback) {
        final T it = reference.get();
        // If the referent has been collected, the callback is silently skipped.
        if (it != null) {
            callback.onResult(it);
        }
    }
}
