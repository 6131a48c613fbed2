/*
 * Watches the detail screen's sliding-up panel so it does not rest in the collapsed or anchored
 * state; it moves the panel to hidden or expanded instead. Slide offsets are ignored.
 */
package shopping;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

class DetailPanelSlideListener implements PanelSlideListener {
    final ShoppingDetailActivity activity;

    DetailPanelSlideListener(ShoppingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {

    }

    // A collapsed panel is hidden entirely; an anchored one opens fully.
    @Override
    public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
        // A HIDDEN or EXPANDED state set here matches neither branch, so a state change it causes
        // in turn does nothing further.
        if (newState.name().equals(PanelState.COLLAPSED.name())) {
            activity.slidingPanel.setPanelState(PanelState.HIDDEN);
        } else if (newState.name().equals(PanelState.ANCHORED.name())) {
            activity.slidingPanel.setPanelState(PanelState.EXPANDED);
        }
    }
}
