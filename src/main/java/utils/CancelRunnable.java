/*
 * Runnable that only calls onCancel on the ResultCallback given at construction, which must not be
 * null.
 */
package utils;

/**
 * Answers onCancel to a caller whose interstitial could not be shown.
 */
final class CancelRunnable implements Runnable {
    final ResultCallback callback;

    CancelRunnable(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onCancel();
    }
}
