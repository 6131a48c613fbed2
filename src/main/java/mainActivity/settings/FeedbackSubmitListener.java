/*
 * Validates the feedback dialog's answer and sends it when submit is clicked. If the free-text
 * card is visible the typed text is sent; otherwise the checked radio option is. Either way the
 * fragment's sendFeedbackRequest gets 2 and that text, and the dialog closes. Missing input shows
 * an error label instead and leaves the dialog open.
 */
package mainActivity.settings;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

class FeedbackSubmitListener implements View.OnClickListener {
    final SettingsFragment fragment;
    final RelativeLayout et_card;
    final EditText et_write_feedback;
    final TextView tv_error;
    final Dialog dialog;
    final RadioGroup radioGroup;

    FeedbackSubmitListener(SettingsFragment fragment, RelativeLayout et_card, EditText et_write_feedback, TextView tv_error, Dialog dialog, RadioGroup radioGroup) {
        this.fragment = fragment;
        this.et_card = et_card;
        this.et_write_feedback = et_write_feedback;
        this.tv_error = tv_error;
        this.dialog = dialog;
        this.radioGroup = radioGroup;
    }

    @Override
    public void onClick(View view) {
        // The card's visibility, set by the option listener, decides which input counts.
        if (et_card.getVisibility() == View.VISIBLE) {
            // Only zero-length text is rejected, so text made only of spaces is still sent.
            if (!TextUtils.isEmpty(et_write_feedback.getText().toString())) {

                String feedbackOption = et_write_feedback.getText().toString();
                fragment.sendFeedbackRequest(2, feedbackOption);
                dialog.dismiss();
            } else {
                tv_error.setVisibility(View.VISIBLE);
                tv_error.setText(R.string.please_type_here);
            }
        } else if (TextUtils.isEmpty(fragment.getSelectedOption(radioGroup))) {

            tv_error.setVisibility(View.VISIBLE);
            tv_error.setText(R.string.select_feedback_option);
        } else {
            tv_error.setVisibility(View.GONE);

            String feedbackOption = fragment.getSelectedOption(radioGroup);
            fragment.sendFeedbackRequest(2, feedbackOption);
            dialog.dismiss();
        }
        // This runs after every branch, so a new watcher is attached on each click, whether or not
        // an error was shown.
        et_write_feedback.addTextChangedListener(new ErrorHideWatcher(this));
    }
}
