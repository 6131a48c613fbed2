package panCard.ui;

import android.view.View;

import g.m.a.l_2;

/**
 * Shows the image container again on callback a, which the detail screen otherwise hides only when
 * there is no image URL.
 */
class ImageLoadListener implements l_2 {
    final PanDetailsCallback parentAdapter;

    ImageLoadListener(PanDetailsCallback panDetailsCallback) {
        this.parentAdapter = panDetailsCallback;
    }

    @Override
    public void onSuccess() {
        // No need to handle
    }

    @Override
    public void a() {
        parentAdapter.presenter.layout.panImageContainer.setVisibility(View.VISIBLE);
    }
}
