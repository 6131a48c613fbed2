/*
 * Tracks a lifecycle state for an ad container view by turning Android view callbacks into state
 * changes. Inflation and the first visibility set CREATED, screen-on and later visibility set
 * STARTED, screen-off and invisibility set STOPPED, and detaching from the window sets DESTROYED.
 * After construction, every change goes through setContainerState.
 */
package com.melvoria.adcontainer;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.melvoria.adcontainer.listener.AdLoadListener;

abstract class AdContainerView extends FrameLayout implements AdLoader<AdLoadListener> {
    /**
     * Volatile so a write on one thread is visible to reads on another; starts as NOT_CREATED.
     */
    private volatile ContainerState state;

    public AdContainerView(final Context context) {
        super(context);
        state = ContainerState.NOT_CREATED;
    }

    /**
     * Only assigns and rejects no transition, so any state can follow any other.
     */
    private void setContainerState(final ContainerState newState) {
        new StringBuilder("setContainerState ").append(this.state).append(" -> ").append(newState);
        this.state = newState;
    }

    void start() {
        setContainerState(ContainerState.STARTED);
    }

    void stop() {
        setContainerState(ContainerState.STOPPED);
    }

    void destroy() {
        setContainerState(ContainerState.DESTROYED);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroy();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setContainerState(ContainerState.CREATED);
    }

    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // Unlike visibility changes, screen events ignore the current state and set STOPPED or
        // STARTED directly.
        if (screenState == SCREEN_STATE_OFF) {
            stop();
        } else if (screenState == SCREEN_STATE_ON) {
            start();
        }
    }

    @Override
    protected final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Skipped in the layout editor, so preview rendering never changes state.
        if (isInEditMode()) {
            return;
        } else {
            if (visibility == View.VISIBLE) {
                // A view built in code never gets onFinishInflate, so its first VISIBLE event only
                // sets CREATED and a second VISIBLE event starts it; VISIBLE while STARTED or
                // DESTROYED changes nothing.
                if (state == ContainerState.NOT_CREATED) {
                    setContainerState(ContainerState.CREATED);
                } else if (state == ContainerState.CREATED || state == ContainerState.STOPPED) {
                    start();
                }
            } else if (visibility == View.INVISIBLE && state != ContainerState.CREATED) {
                stop();
            }
        }
    }
}
