/*
 * Listener whose methods all do nothing; as AdLoader.NO_CALLBACK, it absorbs results after the
 * real listener is released.
 */
package com.melvoria.adcontainer;

import com.melvoria.adcontainer.listener.AdLoadActionListener;

final class NoOpCallback implements AdLoadActionListener {
    @Override
    public final void onReady() {    }

    @Override
    public final void onFailure(Exception e) {    }

    @Override
    public final void onSuccess() {    }
}
