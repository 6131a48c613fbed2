/*
 * Ties the profile screen's picProgressBar to an image load. The bar is shown when loading starts
 * and hidden when it completes, fails or is cancelled. A failure leaves the target view as it was
 * and logs nothing.
 */
package app.cyranix;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

class ProfileImageLoadListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {
    private final ProfileScreen screen;

    ProfileImageLoadListener(ProfileScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // The bar stays visible until one of the three end callbacks runs.
        screen.picProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        screen.picProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        screen.picProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        screen.picProgressBar.setVisibility(View.GONE);
    }
}
