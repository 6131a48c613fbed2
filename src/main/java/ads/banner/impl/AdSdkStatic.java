/*
 * Holds two small helper types with package access: an activity paired with a dismiss flag, and a
 * view subclass that carries a progress value.
 */
package ads.banner.impl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Small holders shared by the banner SDK's tasks.
 */
final class AdSdkStatic {

    private AdSdkStatic() {
    }

    /** The activity showing an ad, and whether dismissing a prompt also finishes it. */
    static final class ActivityRef {
        final Activity activity;
        /**
         * Fixed at construction, so the pair cannot change later.
         */
        final boolean finishOnDismiss;

        ActivityRef(Activity activity, boolean finishOnDismiss) {
            this.activity = activity;
            this.finishOnDismiss = finishOnDismiss;
        }
    }

    /** A page-load progress bar; hidden again once progress reaches 100. */
    static final class ProgressView extends View {
        /**
         * A plain int with no bounds check; nothing here limits it to the range 0 to 100.
         */
        int progress;

        ProgressView(Context context) {
            super(context);
        }
    }
}
