/*
 * Receives the date picked in a date picker, shows it on the filter screen's end-date view as
 * day-month-year in black text, and stores it on the activity as year-month-day.
 */
package mainActivity.myNetwork.networkDetail.activity;

import android.app.DatePickerDialog;
import android.support.v4.content.ContextCompat;
import android.widget.DatePicker;
import android.widget.TextView;

import com.application.onead.R;

import utils.AppUtils;

class EndDateListener implements DatePickerDialog.OnDateSetListener
{
    final NetworkFilterActivity filterActivity;

    EndDateListener(NetworkFilterActivity filterActivity)
    {
        this.filterActivity=filterActivity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
    {
        TextView endDateView = filterActivity.endDateView;
        // month is zero-based
        endDateView.setText(dayOfMonth + "-" + (month + 1) + "-" +year);
        filterActivity.endDateView.setTextColor(ContextCompat.getColor(filterActivity , R.color.black));
        // Parts are not zero-padded, so day 5 of zero-based month 2 in year Y is shown as 5-3-Y
        // and stored as Y-3-5.
        filterActivity.endDate = year + "-" + (month + 1) + "-" + dayOfMonth;
        AppUtils.logDebug("end Date from calender",""+filterActivity.endDate);
    }
}
