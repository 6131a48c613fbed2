/*
 * A link span inside the advertising screen's agreement text that opens the privacy screen.
 */
package telsatra.activity;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import privacy.Privacy;

/**
 * "Privacy Policy" in the advertising screen's agreement text: opens the privacy page.
 */
class PrivacyClickableSpan extends ClickableSpan {

    private final AdverstingActivity activity;

    PrivacyClickableSpan(AdverstingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // Started with the activity as context and no extras, so it opens on top of the
        // advertising screen.
        activity.startActivity(new Intent(activity, Privacy.class));
    }
}
