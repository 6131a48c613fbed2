/*
 * Date-change listener that enables the given dialog's positive and neutral buttons as soon as the
 * user picks a date.
 */
package updateProfile;

import android.app.AlertDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class DatePickerListener implements DatePicker.OnDateChangedListener {
    final UpdateProfileNewActivity activity;
    final AlertDialog dialog;
        DatePickerListener(UpdateProfileNewActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

        @Override
        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar cal = Calendar.getInstance();
            cal.set(year, monthOfYear, dayOfMonth);
            // Both buttons are enabled on every change, so they stay enabled after the first pick;
            // AlertDialog.getButton gives null until the dialog has been shown.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setEnabled(true);
        }
    }
