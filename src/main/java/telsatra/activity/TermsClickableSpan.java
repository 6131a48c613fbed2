/*
 * A link span inside the advertising screen's agreement text that opens the terms and conditions
 * screen.
 */
package telsatra.activity;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import termAndCondition.TermandCondiion;

/**
 * "Terms and Conditions" in the advertising screen's agreement text: opens the terms page.
 */
class TermsClickableSpan extends ClickableSpan {

    private final AdverstingActivity activity;

    TermsClickableSpan(AdverstingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // Opened with no extras on top of the advertising screen, which stays in the back stack.
        activity.startActivity(new Intent(activity, TermandCondiion.class));
    }
}
