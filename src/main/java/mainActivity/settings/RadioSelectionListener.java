/*
 * Shows the extra options layout only while the selected radio option reads Other, in English or
 * in Hindi, and hides it for every other choice.
 */
package mainActivity.settings;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

class RadioSelectionListener implements  RadioGroup.OnCheckedChangeListener {
    final RelativeLayout otherLayout ;
    final TextView otherText ;
    final SettingsFragment fragment ;
    RadioSelectionListener(SettingsFragment v, RelativeLayout lyt_other_options, TextView txtOther) {
        fragment = v ;
        otherLayout = lyt_other_options ;
        otherText = txtOther ;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String selectedOption = fragment.getSelectedOption(group);
        // A null selection or any other label hides both views. The match ignores case, so "other"
        // or "OTHER" also counts.
        if (selectedOption == null || (!selectedOption.equalsIgnoreCase("Other") && !selectedOption.equalsIgnoreCase("अन्य"))) {
            otherLayout.setVisibility(View.GONE);
            otherText.setVisibility(View.GONE);
            return;
        }
        otherLayout.setVisibility(View.VISIBLE);
        // otherText stays hidden even when Other is chosen; only the layout is revealed.
        otherText.setVisibility(View.GONE);
    }
}
