/*
 * Single-method callback that receives one result value of type T.
 */
package com.melvoria.adcontainer.common;

public interface ResultCallback<T> {
    void onResult(final T result);
}
