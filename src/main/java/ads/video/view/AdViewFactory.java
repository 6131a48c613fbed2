package ads.video.view;

import android.content.Context;

import vast.model.Linear;
import vast.model.VastAd;
import ad.vpaid.webview.VpaidWebView;

/** Builds complete ad view from a parameter builder */
public final class AdViewFactory {

    // Return the form media file type or invalid form
    private static Linear findForm(final VastAd adMedia, final boolean isCompanion) {
        for (Linear linear : adMedia.getLinears()) {
            if (linear.companion == isCompanion) {
                return linear;
            }
        }
        // Return null object instead of null value
        return Linear.EMPTY;
    }

    // Return appropriate type of ad view object
    private static LinearAdView createPlayer(final AdViewParams params,
                                   final Linear linear, final Context context) {
        LinearAdView instance;
        // Only APP_JS, MPEG_4 and _3GPP are supported; any other type throws instead of falling
        // back to NONE.
        switch (linear.mediaFile.type) {
            case APP_JS:
                instance = new VpaidWebView(params, linear, context);
                break;
            case MPEG_4:
            case _3GPP:
                instance = new VideoAdView(params, linear);
                break;
            default:
                throw new IllegalArgumentException("Cannot create player form media type: "
                        + linear.mediaFile.type);
        }
        return instance;
    }

    // Return appropriate type of ad view object
    public static LinearAdView create(final AdViewParams params,
                            final boolean isCompanion, final Context context) {

        LinearAdView instance;
        // Find ad form type that satisfies all flags
        Linear linear = findForm(params.adMedia, isCompanion);
        // Linear not found for device configuration
        if (linear == Linear.EMPTY) {
            // Return null AdView null object so callers need no null checks
            instance = LinearAdView.NONE;
        } else if (isCompanion) {
            // Create companion view instance if set otherwise video view
            instance = new CompanionImageView(params, linear);
        } else {
            instance = createPlayer(params, linear, context);
        }

        return instance;
    }
}
