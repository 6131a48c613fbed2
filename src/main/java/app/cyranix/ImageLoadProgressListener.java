/*
 * Shows a progress bar while Universal Image Loader fetches an image into a player's image view,
 * and hides it again when the load completes, fails or is cancelled. A failed load also puts the
 * default user drawable into the view and logs the failure reason.
 */
package app.cyranix;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cb.cyranix.utils.AppLog;

import com.application.onead.R;

class ImageLoadProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {

    private final PlayingActivity activity;
    private final ProgressBar progressBar;
    private final ImageView imageView;

    ImageLoadProgressListener(PlayingActivity activity, ProgressBar progressBar, ImageView imageView) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // The bar stays visible until one of the three end callbacks below runs.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        progressBar.setVisibility(View.GONE);
        // Replaces whatever the view held before with the default user picture, so a failed load
        // does not leave it blank.
        imageView.setImageResource(R.drawable.user_default);
        AppLog.error("TAG", "onLoadingFailed:" + failReason.toString());
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
    }
}
