package panCard.ui;

import android.view.View;

import com.squareup.picasso.Callback;

/**
 * Shows the image container again on a load error, which the detail screen otherwise hides only when
 * there is no image URL.
 */
class ImageLoadListener implements Callback {
    final PanDetailsCallback parentAdapter;

    ImageLoadListener(PanDetailsCallback panDetailsCallback) {
        this.parentAdapter = panDetailsCallback;
    }

    @Override
    public void onSuccess() {
        // No need to handle
    }

    @Override
    public void onError() {
        parentAdapter.presenter.layout.llPanCardImage.setVisibility(View.VISIBLE);
    }
}
