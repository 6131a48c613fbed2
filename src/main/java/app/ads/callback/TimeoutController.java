/*
 * Both methods take no arguments, so an implementer must itself track which timeout fired.
 */
package app.ads.callback;

/**
 * Whoever a TimeoutTask reports to: first the timeout is handled, then told handled.
 */
interface TimeoutController {

    void handleTimeout();

    void onTimeoutHandled();
}
