/*
 * Click listener tied to one AdView; it forwards a tap on the view to that view's ad listener as a
 * close event.
 */
package ads;

import android.view.View;

/**
 * A tap on the ad view outside the ad's own link closes it: the listener hears onAdClosed.
 */
class BottomSheetCallback implements View.OnClickListener {

    final AdView adView;

    BottomSheetCallback(AdView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        // A tap when no listener is set does nothing.
        if (adView.adListener != null) {
            adView.adListener.onAdClosed();
        }
    }
}
