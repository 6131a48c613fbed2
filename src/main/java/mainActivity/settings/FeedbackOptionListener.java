/*
 * Reacts when the checked feedback radio option changes. The fragment turns the checked button
 * into its option text, and only the other option reveals the free-text card. Any other choice
 * hides the card.
 */
package mainActivity.settings;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

class FeedbackOptionListener implements RadioGroup.OnCheckedChangeListener {
    final SettingsFragment fragment;
    final RelativeLayout et_card;
    final TextView tv_error;

    FeedbackOptionListener(SettingsFragment fragment, RelativeLayout et_card, TextView tv_error) {
        this.fragment = fragment;
        this.et_card = et_card;
        this.tv_error = tv_error;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The null check below sends a null result to the hide branch.
        String s = fragment.getSelectedOption(group);
        // "Other" in English or Hindi shows the free text input
        if(s!=null && (s.equalsIgnoreCase("Other") || s.equalsIgnoreCase("\u0905\u0928\u094d\u092f"))){
            et_card.setVisibility(View.VISIBLE);
            // The error label is hidden in both branches, so switching options always clears an
            // earlier validation message.
            tv_error.setVisibility(View.GONE);
        } else {
            et_card.setVisibility(View.GONE);
            tv_error.setVisibility(View.GONE);
        }
    }
}
