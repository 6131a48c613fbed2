/*
 * Contract for a view that plays one linear ad. It exposes that ad through getLinear and takes the
 * host's lifecycle calls. NONE supplies a shared placeholder, and AdEventListener lets the host
 * hear when companion display should begin.
 */
package ads.video.view;

import com.melvoria.adcontainer.AdComponent;

import vast.model.Linear;

/** Ad view */
public interface LinearAdView extends AdComponent {

    /**
     * Shared stateless instance; the factory returns it when no matching linear exists, so
     * comparing by identity works.
     */
    LinearAdView NONE = new NullLinearView();

    /**
     * Implemented by the host to learn when the companion should be shown after the video
     * countdown ends.
     */
    interface AdEventListener {

        /** Start linear companion display */
        void onCompanionStart();
    }

    /** Get current linear */
    Linear getLinear();

    void onDestroy();

    void onPause();

    void onResume();

    void onStart();
}
