/*
 * Keeps the mobile number field starting with countryPrefix and starts an operator lookup once a
 * full number is entered. onTextChanged rewrites any text that has lost the prefix and moves the
 * cursor to the end. afterTextChanged passes the digits, with "+91" removed, to loadOperator.
 */
package recharge;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

class MobileNumberTextWatcher implements TextWatcher {
    final Recharge activity;

    MobileNumberTextWatcher(Recharge activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A complete number including the prefix triggers the operator lookup.
        if (editable.toString().trim().length() == 14) {
            // For example, "+91 1234567890" trims to 14 characters, so "1234567890" is looked up.
            activity.loadOperator(editable.toString().replace("+91", "").trim());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Keeps the country prefix at the start of the field.
        String t = s.toString();
        // Each setText below re-enters this method, but the new text starts with countryPrefix, so
        // the nested call changes nothing.
        if (!t.startsWith(activity.countryPrefix)) {
            if (t.contains(" ")) {
                String[] parts = t.split(" ");
                // When splitting on spaces gives exactly two parts, the second part is kept behind
                // a fresh prefix. Any other count resets the field to the prefix alone.
                if (parts.length == 2) {
                    activity.mobileNumberEdit.setText(activity.countryPrefix + parts[1]);
                    int pos = activity.mobileNumberEdit.length();
                    Selection.setSelection(activity.mobileNumberEdit.getText(), pos);
                } else {
                    activity.mobileNumberEdit.setText(activity.countryPrefix);
                    int pos = activity.mobileNumberEdit.length();
                    Selection.setSelection(activity.mobileNumberEdit.getText(), pos);
                }
            } else {
                // With no space, the first three characters are dropped and the rest is kept. For
                // example, "+9112" becomes countryPrefix followed by "12".
                if (activity.mobileNumberEdit.getText().toString().length() > 3) {
                    activity.mobileNumberEdit.setText(activity.countryPrefix + activity.mobileNumberEdit
                            .getText().toString().substring(3,
                                    activity.mobileNumberEdit.getText().toString().trim().length()));
                } else {
                    activity.mobileNumberEdit.setText(activity.countryPrefix);
                }
                int pos = activity.mobileNumberEdit.length();
                Selection.setSelection(activity.mobileNumberEdit.getText(), pos);
            }
        }
    }
}
