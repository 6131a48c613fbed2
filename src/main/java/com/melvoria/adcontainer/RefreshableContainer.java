/*
 * Banner container that reloads its ad on a fixed interval while started. loadAd and start
 * schedule a delayed Handler message tagged with REFRESH_WHAT. When that message runs,
 * RefreshRunnable starts a new load and schedules the next one, so the cycle repeats. stop and
 * destroy remove the pending message, and the weak reference in RefreshRunnable means a pending
 * message never keeps the container from being collected.
 */
package com.melvoria.adcontainer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.FrameLayout;

import com.melvoria.adcontainer.common.AdFormat;
import com.melvoria.adcontainer.listener.AdLoadListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * Controls the lifecycle of a smarty ad container and will refresh its content on a user-defined
 * cycle.
 */
@SuppressLint("ViewConstructor")
final class RefreshableContainer extends BannerContainer {

  /**
   * Message type used to tag pending refresh messages.
   */
  private final static int REFRESH_WHAT = RefreshRunnable.class.hashCode();

  /**
   * Holds the passed in refresh interval converted to ms
   */
  private final long refreshIntervalMillis;

  /**
   * Runnable to support refresh functionality
   */
  private Runnable refreshTask;

  /**
   * Custom type handler to support refresh functionality
   */
  private Handler handler;

  /**
   * Constructor
   *
   * @param context
   *     Context of the container
   * @param rootView
   *     The root view for this container
   * @param adSize
   *     The {@link AdFormat} to be used for this container
   * @param adContainerId
   *     The adserver id of this container
   * @param refreshRate
   *     The seconds to wait before refreshing
   */
  public RefreshableContainer(final Context context, final FrameLayout rootView,
                              final AdFormat adSize, final String adContainerId,
                              final int refreshRate) {
    super(context, rootView, adSize, adContainerId);

    // Seconds become milliseconds, so a refreshRate of 30 gives 30000.
    this.refreshIntervalMillis = TimeUnit.SECONDS.toMillis(refreshRate);
    this.refreshTask = new RefreshRunnable(this);
    // The no-argument Handler binds to the looper of the constructing thread, so refreshes run on
    // that thread.
    this.handler = new Handler();
  }

  /**
   * Schedules the next refresh unless one is already pending
   */
  private void scheduleRefresh() {
    // The what tag lets hasMessages detect a pending refresh, so repeated loadAd or start calls
    // never queue two.
    if (!handler.hasMessages(REFRESH_WHAT)) {
      // A message built with a Runnable makes the handler run refreshTask when the message is
      // delivered.
      Message message = Message.obtain(handler, refreshTask);
      message.what = REFRESH_WHAT;
      handler.sendMessageDelayed(message, refreshIntervalMillis);
    }
  }

  /**
   * Cancels the pending refresh
   */
  private void cancelRefresh() {
    // removeCallbacks drops every pending message whose callback is refreshTask, which covers
    // every message scheduleRefresh posts.
    handler.removeCallbacks(refreshTask);
  }

  @Override
  public final void loadAd(final AdLoadListener listener) {
    super.loadAd(listener);
    // Each explicit load also arms the refresh timer if none is pending.
    scheduleRefresh();
  }

  @Override
  final void start() {
    super.start();
    new StringBuilder().append("RefreshableWebViewContainer{started}, adContainerId=")
                           .append(adContainerId);

    // Only an ad that already finished loading is reloaded on start; one not yet loaded or still
    // loading is left alone.
    if (bannerState.differsFrom(AdState.NOT_LOADED) && bannerState.differsFrom(AdState.LOADING)) {
      startLoading();
      scheduleRefresh();

      new StringBuilder().append("RefreshableWebViewContainer{resumed}, adContainerId=").append(adContainerId);
    }
  }

  @Override
  final void stop() {
    super.stop();
    handler.removeCallbacks(refreshTask);
    cancelRefresh();
    new StringBuilder().append("RefreshableWebViewContainer{stopped}, adContainerId=")
                           .append(adContainerId);
  }

  @Override
  public final void destroy() {
    super.destroy();
    cancelRefresh();
    new StringBuilder().append("RefreshableWebViewContainer{destroyed}, adContainerId=")
                           .append(adContainerId);
  }

  /**
   * Refreshes a given {@link RefreshableContainer} instance as long as it is still referenced.
   * <p/>
   * Also see {@linkplain #REFRESH_WHAT the refresh key}
   */
  static class RefreshRunnable implements Runnable {

    /**
     * Reference to the container
     */
    WeakReference<RefreshableContainer> ref;

    /**
     * @param container
     *     Instance to weak reference
     */
    RefreshRunnable(final RefreshableContainer container) {
      this.ref = new WeakReference<RefreshableContainer>(container);
    }

    @Override
    public void run() {
      RefreshableContainer container = ref.get();

      // Null means the container was collected, and the cycle ends because nothing is rescheduled.
      if (container != null) {
        container.startLoading();
        // Rescheduling after each load keeps the refresh recurring.
        container.scheduleRefresh();
      }
    }
  }
}
