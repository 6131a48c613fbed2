/*
 * Ends one background pre-render. A finished cache destroys the rendering web view and counts the
 * latch down. A failure also counts the latch down, so a thread waiting on it is released either
 * way.
 */
package com.melvoria.adcontainer;

import com.melvoria.adcontainer.listener.CachedAdListener;

import java.util.concurrent.CountDownLatch;

final class PreRenderCallback implements CachedAdListener {
    final AdPreRenderIntentService service;
    final AdCacheWebView renderer;
    final CountDownLatch completionLatch;

    PreRenderCallback(AdPreRenderIntentService service, AdCacheWebView renderer, CountDownLatch completionLatch) {
        this.service = service;
        this.renderer = renderer;
        this.completionLatch = completionLatch;
    }

    @Override
    public final void onCachedAd(AdCache cache) {
        new StringBuilder("PreRenderService prerender success: ").append(cache);
        renderer.destroy();
        // The web view is destroyed before countDown, so the waiter resumes only after teardown.
        completionLatch.countDown();
    }

    @Override
    public final void onFailure(Exception error) {
        completionLatch.countDown();
    }

    @Override
    public final void onSuccess() {}
}
