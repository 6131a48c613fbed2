/*
 * Turns a tap on the phone number into the same call confirmation that the call button shows.
 */
package telsatra.activity;

import android.view.View;

import com.application.onead.R;

/**
 * The phone number: asks to confirm the call, like the call button.
 */
class PhoneClickListener implements View.OnClickListener {

    private final BusinessDetailActivity activity;

    PhoneClickListener(BusinessDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The question text comes from R.string.want_call, and the activity itself is passed as
        // the second argument.
        activity.showConfirmDialog(activity.getString(R.string.want_call), activity);
    }
}
