/*
 * Decides when an ad page has loaded or failed by combining WebView progress, page-finished and
 * error events into one bit set. AdWebViewClient forwards onImpression and onClickUrl here, while
 * the WebView itself calls onProgressChanged and onConsoleMessage. Success is reported once both
 * the page-finished bit and the 100% progress bit are set. A timer started in the constructor
 * fires an AdTimeoutTask after 10 seconds unless success or a failure cancels it first.
 */
package com.melvoria.adcontainer;

import android.content.Context;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.melvoria.adcontainer.listener.AdEventListener;
import com.melvoria.adcontainer.listener.AdLoadListener;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

abstract class AdLoadTracker extends WebChromeClient implements AdEventListener {
  static final class LoadTimerState extends TimerTask {

    long createdAt;
    AdLoadTracker owner;

    /**
     * @param owner Parent instance of task.
     */
    LoadTimerState(AdLoadTracker owner) {
      this.createdAt = System.currentTimeMillis();
      this.owner = owner;
    }

    @Override
    public final void run() {
      // Runs on the Timer's own thread; the weak reference yields null if the context has already
      // been collected.
      new AdTimeoutTask(this, owner.contextRef.get()).dispatch();
    }
  }

  private static final int bannerLoaded = 1;

  /**
   * Set on failure and also after success, so it acts as a finished bit that blocks any later
   * onFailure.
   */
  private static final int failedError = 1 << 2;
  private static final int webContentReady = 1 << 1;
  private WeakReference<Context> contextRef;

  private AdLoadListener listener;
  private int statusFlags = 0;
  private Timer timer;

  AdLoadTracker(final Context context, final AdLoadListener listener) {
    this.contextRef = new WeakReference<>(context);
    this.listener = listener;
    this.timer = new Timer();

    // A one-shot timeout of 10000 ms; the Timer thread runs LoadTimerState.run unless the timer is
    // cancelled first.
    this.timer.schedule(new LoadTimerState(this), 10000);
  }

  private void completeIfReady() {
    int markedDone = webContentReady | bannerLoaded;

    // The XOR is zero only when statusFlags is exactly 3, meaning both bits are set and the
    // failure bit is not. For example, 3 ^ 3 = 0 fires, while 7 ^ 3 = 4 after a failure or an
    // earlier success, so it never fires twice.
    if ((statusFlags ^ markedDone) == 0) {
      // Setting bit value 4, the same as failedError, after success turns later completeIfReady
      // calls and onClickUrl failures into no-ops.
      this.statusFlags |= 1 << 2;
      this.timer.cancel();
      listener.onSuccess();
    }
  }

  @Override
  public final void onImpression() {
    statusFlags |= bannerLoaded;

    completeIfReady();
  }

  @Override
  public final void onClickUrl(final String errorMessage) {
    // The timeout is cancelled on every failure call, even when a failure was already reported.
    timer.cancel();

    final RuntimeException error = new RuntimeException(errorMessage);

    new StringBuilder().append("Banner marked as failed: ").append(
        error.getMessage());

    final boolean isSet = (statusFlags & failedError) != 0;

    // Only the first failure reaches the listener, and none does after success.
    if (!isSet) {
      statusFlags |= failedError;
      listener.onFailure(error);
    }
  }

  @Override
  public boolean onConsoleMessage(final ConsoleMessage message) {
    // Any JavaScript console error from the ad is treated as a load failure.
    if (message.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
      onClickUrl("Received invalid ad: " + message.message());

      String.format("[%s][line: %s] %s", message.messageLevel(),
                                         message.lineNumber(), message.message());
    }

    new StringBuilder().append("message: ").append(message.message());

    return super.onConsoleMessage(message);
  }

  @Override
  public void onProgressChanged(final WebView view, final int progress) {
    // Progress below 100 adds nothing, and the bit stays set once reached.
    statusFlags |= progress >= 100 ? webContentReady : 0;

    super.onProgressChanged(view, progress);
    // Checked after every progress update because the page-finished event may arrive before or
    // after progress reaches 100.
    completeIfReady();
  }
}
