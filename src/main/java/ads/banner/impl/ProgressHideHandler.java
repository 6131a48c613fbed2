/*
 * Handler on the given looper. On any message, it hides the progress view and resets its progress
 * to zero once loading has reached 100.
 */
package ads.banner.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

class ProgressHideHandler extends Handler {

    final AdSdkStatic.ProgressView progressView;

    ProgressHideHandler(AdSdkStatic.ProgressView progressView, Looper looper) {
        super(looper);
        this.progressView = progressView;
    }

    @Override
    public void handleMessage(final Message msg) {
        // Hide and reset the progress view once loading has completed
        if (progressView.progress == 100) {
            progressView.setVisibility(View.GONE);
            // Resetting to 0 keeps a repeated message from acting until progress reaches 100
            // again.
            progressView.progress = 0;
        }
        super.handleMessage(msg);
    }
}
