/*
 * Writes the date chosen in the start picker to the start view as day-month-year and to startDate
 * as year-month-day. Months are shifted so they count from 1.
 */
package mainActivity.myNetwork.networkDetail.activity;

import android.app.DatePickerDialog;
import android.support.v4.content.ContextCompat;
import android.widget.DatePicker;

import com.application.onead.R;

import utils.AppUtils;

/**
 * Stores and shows the chosen start date.
 */
class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
    final NetworkFilterActivity activity;

    StartDateSetListener(NetworkFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        //the month is incremented by 1 as January=0,February=1 and so on
        activity.startDateView.setText(dayOfMonth+"-"+(month + 1)+"-"+year);
        activity.startDateView.setTextColor(ContextCompat.getColor(activity, R.color.black));
        // The parts are not zero-padded, so picker month 2 with day 5 is stored as year-3-5. This
        // differs from the padded text that the preset options produce.
        activity.startDate = year+"-"+(month + 1)+"-"+dayOfMonth;
        AppUtils.logDebug("start Date from calender",""+activity.startDate);
    }


}
