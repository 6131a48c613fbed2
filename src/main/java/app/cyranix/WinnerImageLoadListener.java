/*
 * Image-loading listener tied to one slot of WinnerScreenSolo. The loader view at
 * pictureLoaders[index] is shown when loading starts and hidden on completion, failure or
 * cancellation, so it is hidden however the load ends.
 */
package app.cyranix;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class WinnerImageLoadListener implements ImageLoadingListener {

    /**
     * Slot in pictureLoaders. It must be within that array's bounds, or every callback throws
     * ArrayIndexOutOfBoundsException.
     */
    final int index;

    final WinnerScreenSolo screen;

    WinnerImageLoadListener(WinnerScreenSolo winnerScreenSolo, int i) {
        this.screen = winnerScreenSolo;
        this.index = i;
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        this.screen.pictureLoaders[this.index].setVisibility(View.GONE);
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        this.screen.pictureLoaders[this.index].setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason reason) {
        this.screen.pictureLoaders[this.index].setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        this.screen.pictureLoaders[this.index].setVisibility(View.GONE);
    }
}
