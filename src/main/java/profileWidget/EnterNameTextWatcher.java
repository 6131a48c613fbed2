/*
 * Keeps the name screen's save button in step with its text field: after every edit it greys and
 * disables the button when the text is empty, and restyles and enables it otherwise. Only
 * afterTextChanged does any work; the other two callbacks are empty.
 */
package profileWidget;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.application.onead.R;

class EnterNameTextWatcher implements TextWatcher {
    final EnterYourNameActivity activity;

    EnterNameTextWatcher(EnterYourNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String strNewText = s.toString();
        // Whitespace counts as text here, so a single space is enough to enable the button.
        if (TextUtils.isEmpty(strNewText)) {
            activity.saveButton.setBackground(activity.getResources().getDrawable(R.drawable.disable_button_selector));
            activity.saveButton.setTextColor(Color.parseColor("#B9B9B9"));
            activity.saveButton.setEnabled(false);
        } else {
            activity.saveButton.setBackground(activity.getResources().getDrawable(R.drawable.newlogin_buttonbackground));
            activity.saveButton.setTextColor(Color.parseColor("#ffffff"));
            activity.saveButton.setEnabled(true);
        }
    }
}
