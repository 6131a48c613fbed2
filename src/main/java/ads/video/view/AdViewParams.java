package ads.video.view;

import android.content.Context;

import app.vast.events.VastEventHandler;
import vast.model.VastAd;

/** Immutable parameters for {@link LinearAdView} object creation */
public final class AdViewParams {

    /** Required activity context instance */
    public final Context context;

    /** Clickable ad media object */
    public final VastAd adMedia;

    /** Log player and click events */
    public final VastEventHandler logger;

    /** Trigger listener to define callbacks on ad view events */
    public final LinearAdView.AdEventListener listener;

    /** Private restricted constructor used via {@link Builder} */
    private AdViewParams(final Context context_,
                         final VastAd adMedia_,
                         final VastEventHandler logger_,
                         final LinearAdView.AdEventListener listener_) {
        context = context_;
        adMedia = adMedia_;
        logger = logger_;
        listener = listener_;
    }

    /** Builds {@link AdViewParams} objects */
    public static final class Builder {

        public Context context;
        public VastAd adMedia;
        public VastEventHandler logger;
        public LinearAdView.AdEventListener listener;

        /**
         * Nothing is validated, so unset builder fields become null and views that dereference
         * them fail later.
         */
        public final AdViewParams build() {
            // Create ad view params object
            return new AdViewParams(context, adMedia, logger, listener);
        }
    }
}
