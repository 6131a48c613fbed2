/*
 * Passes every VastEventHandler call straight to the handler given at construction and leaves only
 * onReady to subclasses. The forwarding methods are final, so a subclass cannot change what
 * reaches the delegate.
 */
package ad.vpaid.webview;

import android.support.annotation.NonNull;
import app.vast.events.VastEventHandler;
import vast.model.Linear;

/**
 * A {@link VastEventHandler} that forwards all events to a delegate and leaves
 * {@link #onReady()} to subclasses.
 */
@SuppressWarnings("WeakerAccess")
abstract class DelegatingListener implements VastEventHandler {

    /**
     * Generic listener.
     */
    private VastEventHandler delegate;

    /**
     * Instantiates a new {@link DelegatingListener}.
     *
     * @param listener Generic listener.
     */
    DelegatingListener(@NonNull VastEventHandler listener) {
        // delegate is private and only assigned here, so all events of one ad go to the same
        // handler.
        this.delegate = listener;
    }

    /**
     * Not part of VastEventHandler; EventBridge calls it when the ad reports AdVideoStart.
     */
    public abstract void onReady();

    @Override
    public final void complete(@NonNull Linear linear) {
        delegate.complete(linear);
    }

    @Override
    public final void trackEvent(Linear linear, String eventType) {
        delegate.trackEvent(linear, eventType);
    }

    @Override
    public final void trackError(String errorCode) {
        delegate.trackError(errorCode);
    }

    @Override
    public final void trackCreativeView(Linear linear) {
        delegate.trackCreativeView(linear);
    }
}
