/*
 * Turns a checked filter option into the activity's startDate and endDate strings and enables the
 * apply button. The custom option only reveals the calendar and attaches the picker listeners, so
 * both dates stay empty until the pickers fill them. SubmitClickListener later returns these
 * fields to the calling screen.
 */
package mainActivity.myNetwork.networkDetail.activity;

import android.view.View;
import android.widget.RadioGroup;

import com.application.onead.R;

import utils.AppUtils;

/**
 * Sets the date range for the checked filter option.
 */
class DateRangeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final NetworkFilterActivity activity;

    DateRangeCheckedListener(NetworkFilterActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the start and end dates of the checked option.
     *
     * @param group RadioGroup class.
     * @param checkedId id of the checked option.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Clearing first means any option that sets no dates leaves both dates empty. This covers
        // the custom option and any id that matches no case, such as the -1 that
        // RadioGroup.clearCheck reports.
        activity.clearDates();
        switch (checkedId){
            case R.id.rbToday:
                activity.calendarLayout.setVisibility(View.GONE);
                activity.startDate =activity.getTodayDate();
                activity.endDate = activity.getTodayDate();
                AppUtils.logDebug("rbToday :",activity.startDate+" : "+activity.endDate);
                activity.enableApplyButton();
                break;

            case R.id.rbYesterday:
                activity.calendarLayout.setVisibility(View.GONE);
                activity.startDate =activity.getYesterdayDate();
                activity.endDate = activity.getYesterdayDate();
                AppUtils.logDebug("rbYesterday :",activity.startDate+" : "+activity.endDate);
                activity.enableApplyButton();
                break;

            // Start is six days back and end is today, so the range covers seven days counting
            // today.
            case R.id.rbLastSevenDay:
                activity.calendarLayout.setVisibility(View.GONE);
                activity.startDate =activity.getLastSevenDaysDate();
                activity.endDate = activity.getTodayDate();
                AppUtils.logDebug("rbLastSevenDay :",activity.startDate+" : "+activity.endDate);
                activity.enableApplyButton();
                break;

            // Start is the same day one month earlier, as adjusted by Calendar when that day does
            // not exist, and end is today.
            case R.id.rbMonth:
                activity.calendarLayout.setVisibility(View.GONE);
                activity.startDate =activity.getLastOneMonthDate();
                activity.endDate = activity.getTodayDate();
                AppUtils.logDebug("rbMonth :",activity.startDate+" : "+activity.endDate);
                activity.enableApplyButton();
                break;

            // Apply is enabled here while both dates are still empty; SubmitClickListener checks
            // them with validateDates for the custom option.
            case R.id.rbCustomDate:
                activity.calendarLayout.setVisibility(View.VISIBLE);
                activity.setDateClickListeners();


                activity.enableApplyButton();
                break;


        }
    }
}
