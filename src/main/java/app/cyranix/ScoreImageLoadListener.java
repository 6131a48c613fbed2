/*
 * Image-loading listener tied to one slot of ScoreScreenSolo. The loader view at
 * userPicLoaders[index] is shown when loading starts and hidden on completion, failure or
 * cancellation, so it is hidden however the load ends.
 */
package app.cyranix;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class ScoreImageLoadListener implements ImageLoadingListener {

    /**
     * Slot in userPicLoaders. It must be within that array's bounds, or every callback throws
     * ArrayIndexOutOfBoundsException.
     */
    final int index;

    final ScoreScreenSolo screen;

    ScoreImageLoadListener(ScoreScreenSolo scoreScreenSolo, int i) {
        this.screen = scoreScreenSolo;
        this.index = i;
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        this.screen.userPicLoaders[this.index].setVisibility(View.GONE);
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        this.screen.userPicLoaders[this.index].setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason reason) {
        this.screen.userPicLoaders[this.index].setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        this.screen.userPicLoaders[this.index].setVisibility(View.GONE);
    }
}
