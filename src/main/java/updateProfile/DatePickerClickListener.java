/*
 * OK handler of the birth date dialog. It reads the picker, stores the year, the zero-padded day
 * and the one-based month as strings on UpdateProfileNewActivity, writes them to dobView as
 * year-month-day and dismisses the dialog.
 */
package updateProfile;

import android.content.DialogInterface;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class DatePickerClickListener implements DialogInterface.OnClickListener {

    final UpdateProfileNewActivity activity;
    final DatePicker datePicker;
    final SimpleDateFormat dateFormat;

    DatePickerClickListener(UpdateProfileNewActivity activity, DatePicker datePicker,
                            SimpleDateFormat dateFormat) {
        this.activity = activity;
        this.datePicker = datePicker;
        this.dateFormat = dateFormat;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Calendar calendar = Calendar.getInstance();
        calendar.set(datePicker.getYear(), datePicker.getMonth()
                , datePicker.getDayOfMonth());
        String strDate = dateFormat.format(calendar.getTime());

        // validateForm later parses these three strings for the age check.
        activity.birthYear = String.valueOf(datePicker.getYear());
        // Pads to two digits, e.g. 7 becomes "07". The date then shows as yyyy-MM-dd with a
        // numeric month, which monthToNumber keeps.
        activity.birthDay = String.valueOf(datePicker.getDayOfMonth()<10?
                "0"+datePicker.getDayOfMonth()
                :datePicker.getDayOfMonth());
        // DatePicker months start at 0, so one is added before padding; month index 8 becomes
        // "09".
        activity.birthMonth = String.valueOf((datePicker.getMonth()+1)<10?
                "0"+(datePicker.getMonth()+1)
                :datePicker.getMonth()+1);

        // Setting this text fires the activity's text watcher, which is attached to dobView.
        activity.dobView.setText(activity.birthYear
                + "-" +activity.birthMonth
                + "-" +activity.birthDay);

        dialog.dismiss();
    }
}
