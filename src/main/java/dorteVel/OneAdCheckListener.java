/*
 * Check listener for the OneAd box. It stores the box's state in oneAdSelected, makes the two
 * methods exclusive when the balance alone can pay, then lets updatePaymentSelection set the
 * split.
 */
package dorteVel;

import android.widget.CompoundButton;

class OneAdCheckListener implements CompoundButton.OnCheckedChangeListener {
    final CreateVoucherActivity activity;

    OneAdCheckListener(final CreateVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {

        if(b)
        {
            activity.oneAdSelected = true;
        }
        else
        {
            activity.oneAdSelected = false;
        }

        // Uses a fresh balance from Prefs. With payable 200 and balance 300, checking OneAd
        // unchecks Rozar; with payable 500, both boxes may stay checked.
        if(activity.payableAmount<activity.getTotalBalance()) {
            if(activity.oneAdSelected) {
                activity.rozarSelected = false;
                activity.oneAdCheckBox.setChecked(true);
                activity.rozarPaymentCheckBox.setChecked(false);
            } else if (activity.rozarSelected) {
                activity.oneAdSelected = false;
                activity.rozarPaymentCheckBox.setChecked(true);
                activity.oneAdCheckBox.setChecked(false);
            }
        }

        activity.updatePaymentSelection();
    }
}
