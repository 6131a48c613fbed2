package ads.video.view;

import android.view.View;

import vast.model.Linear;

// Null object
// Callers should check the linear view before operations
final class NullLinearView implements LinearAdView {

    // Return null if getView is called
    @Override
    public final View getView() {
        // Callers must check for a null view before adding it to a layout; this is the only
        // LinearAdView here that returns no view.
        return null;
    }

    @Override
    public final Linear getLinear() {
        // Returns the shared empty linear, so identity checks against Linear.EMPTY hold for this
        // view too.
        return Linear.EMPTY;
    }

    @Override
    public final void onDestroy() {
        /* do nothing */
    }

    @Override
    public final void onPause() {
        /* do nothing */
    }

    @Override
    public final void onResume() {
        /* do nothing */
    }

    @Override
    public final void onStart() {
        /* do nothing */
    }

    @Override
    public final String toString() {
        return "NULL_LINEAR_VIEW";
    }
}
