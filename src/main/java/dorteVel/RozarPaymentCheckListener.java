/*
 * Mirror of the OneAd listener for the Rozar box. It stores the box's state in rozarSelected,
 * forces a single method when the balance covers payableAmount, then recomputes the split.
 */
package dorteVel;

import android.widget.CompoundButton;

class RozarPaymentCheckListener implements CompoundButton.OnCheckedChangeListener {
    final CreateVoucherActivity activity;

    RozarPaymentCheckListener(final CreateVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {

        if(b)
        {
            activity.rozarSelected = true;
        }
        else
        {
            activity.rozarSelected = false;
        }

        // The test is strictly below. A payable amount equal to the balance skips this block, and
        // updatePaymentSelection then sets the boxes from the flags.
        if(activity.payableAmount<activity.getTotalBalance()) {
            if(activity.rozarSelected) {
                activity.oneAdSelected = false;
                activity.oneAdCheckBox.setChecked(false);
                activity.rozarPaymentCheckBox.setChecked(true);
            } else if (activity.oneAdSelected) {
                activity.rozarSelected = false;
                activity.rozarPaymentCheckBox.setChecked(false);
                activity.oneAdCheckBox.setChecked(true);
            }
        }

        activity.updatePaymentSelection();
    }
}
