/*
 * Validates the feedback dialog when submit is tapped. If the input is valid, it asks
 * SettingsFragment to send the feedback and closes the dialog. Otherwise it shows an error text
 * and leaves the dialog open. The fragment supplies both the selected radio option and the send
 * call; this listener only holds the views it was given.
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

/**
 * Checks the feedback dialog before sending, with priority given to the free text area when it is
 * shown.
 */
class LikeFeedbackSubmitListener implements View.OnClickListener {
    final EditText input ;
    final RelativeLayout layout ;
    final TextView errorView ;
    final RadioGroup radioGroup ;
    final Dialog dialog  ;
     final SettingsFragment fragment  ;

    /**
     * The arguments come in a different order from the fields: fragment, other-options layout, its
     * text field, error view, dialog, then radio group.
     */
    LikeFeedbackSubmitListener(SettingsFragment v,RelativeLayout lyt_other_options, EditText edt_other_option,
                           TextView txt_error, Dialog dialog2,RadioGroup rg) {
        fragment = v ;
        layout = lyt_other_options ;
        input = edt_other_option ;
        errorView = txt_error ;
        dialog = dialog2 ;
        radioGroup = rg ;
    }

    @Override
    public void onClick(View view) {
        // When the "Other" area is visible its text is required, even if a radio option is picked.
        if (layout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(input.getText().toString())) {
                errorView.setVisibility(View.VISIBLE);
                errorView.setText(R.string.please_type_here);
            } else {
                String other = input.getText().toString();
                // Both branches send type 1; only the text differs, typed text here and the
                // selected option below.
                fragment.sendFeedbackRequest(1, other);
                dialog.dismiss();
            }
        } else if (TextUtils.isEmpty(fragment.getSelectedOption(radioGroup))) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(R.string.select_feedback_option);
        } else {
            // Only this branch hides the error before sending; the typed-text branch dismisses the
            // dialog without hiding it.
            errorView.setVisibility(View.GONE);
            // The selection is read a second time here, after the check above.
            String selectedOption = fragment.getSelectedOption(radioGroup);
            fragment.sendFeedbackRequest(1, selectedOption);
            dialog.dismiss();
        }
        // This runs on every tap, so each tap adds one more watcher to the same input.
        input.addTextChangedListener(new FeedbackTextWatcher(this));
    }
}
