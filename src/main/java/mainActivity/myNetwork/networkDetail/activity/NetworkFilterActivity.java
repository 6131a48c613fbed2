package mainActivity.myNetwork.networkDetail.activity;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.application.onead.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.base.BaseActivity;
import utils.AppUtils;
import utils.BannerAdLoader;

/**
 * Lets the user choose a date range for filtering the network list.
 */
public class NetworkFilterActivity extends BaseActivity {
    private TextView headerText, resetView, applyButton;
    private ImageView backArrowImage;
    TextView startDateView, endDateView;
    LinearLayout calendarLayout;
    private Calendar calendar;//calender object
    private int year, month, day; // variables for calender
    private String todayText, yesterdayText, lastSevenDaysText, lastOneMonthText;
    private SimpleDateFormat dateFormat;//To convert date into desired format
    String startDate, endDate;
    private int selectedIndex;
    RadioGroup filterGroup;
    long lastPickerClickTime = 0;

    /**
     * Reads the current filter from the intent and sets up the screen.
     *
     * @param savedInstanceState device state before activity is active.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_filter);

        // The year, month and day fields seed both date pickers; month is zero-based here but
        // later overwritten with one-based values when a saved date is shown.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // Dates travel between screens as year-month-day strings, so this pattern must match what
        // the pickers and the preset options produce.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (getIntent() != null) {
            // -1 means no option was chosen before; it is the only value that leaves the group
            // unchecked.
            selectedIndex = getIntent().getIntExtra("RBIndexId", -1);
            startDate = getIntent().getStringExtra("StartDate");
            endDate = getIntent().getStringExtra("EndDate");

        }

        bindViews();
        loadAd();


    }

    /**
     * Method used to load ad
     */
    private void loadAd() {
        LinearLayout adLayout = findViewById(R.id.ll_ad);
        BannerAdLoader bannerAdLoader = new BannerAdLoader();
        bannerAdLoader.loadSpot(adLayout, 76, getApplicationContext());
    }

    /**
     * Finds the views of the layout and sets the header text.
     */
    private void bindViews() {
        backArrowImage = findViewById(R.id.back_arrow_img);
        headerText = findViewById(R.id.header_tv);
        calendarLayout = findViewById(R.id.llCalender);

        startDateView = findViewById(R.id.tvStartDate);
        endDateView = findViewById(R.id.tvEndDate);
        applyButton = findViewById(R.id.tvApply);
        filterGroup = findViewById(R.id.rgFilter);
        resetView = findViewById(R.id.tvReset);

        headerText.setText(R.string._filter);
        setupViews();
    }

    /**
     * Restores the previous selection and attaches the listeners.
     */
    private void setupViews() {
        // The saved index is a child position in the radio group, so the layout order of the
        // buttons must stay in step with the indices returned on submit.
        if (selectedIndex > -1) {
            ((RadioButton) filterGroup.getChildAt(selectedIndex)).setChecked(true);
            enableApplyButton();
        } else {
            clearRadioSelection();
            disableApplyButton();
        }

        // index 8 is the custom date option
        if (selectedIndex==8) {
            calendarLayout.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(startDate) || !TextUtils.isEmpty(endDate)) {
                setStartDateText(startDate);
                setEndDateText(endDate);
            }

            setDateClickListeners();
           enableApplyButton();
        }
        filterGroup.setOnCheckedChangeListener(new DateRangeCheckedListener(this));
        resetView.setVisibility(View.VISIBLE);
        resetView.setOnClickListener(new ApplyClickListener(this));

        backArrowImage.setOnClickListener(new CloseClickListener(this));
        applyButton.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * Shows the given start date as day-month-year.
     *
     * @param stardate  start date as year-month-day.
     */
    private void setStartDateText(String stardate) {
        // Expects exactly three dash-separated numbers; any other shape throws while parsing or
        // indexing.
        if(!TextUtils.isEmpty(stardate)) {
            String [] startSplit = stardate.split("-");
            // These assignments move the picker's starting position to this date, with month kept
            // one-based.
            day = Integer.parseInt(startSplit[2]);
            month = Integer.parseInt(startSplit[1]);
            year = Integer.parseInt(startSplit[0]);
            // Shown unpadded, so 2024-03-05 appears as 5-3-2024.
            startDateView.setText(day + "-" + month + "-" + year);
            startDateView.setTextColor(ContextCompat.getColor(this, R.color.black));

        }
    }

    /**
     * Shows the given end date as day-month-year.
     *
     * @param endDate  end date as year-month-day.
     */
    private void setEndDateText(String endDate) {
        if(!TextUtils.isEmpty(endDate)) {
            String [] endSplit = endDate.split("-");
            day = Integer.parseInt(endSplit[2]);
            month = Integer.parseInt(endSplit[1]);
            year = Integer.parseInt(endSplit[0]);

            endDateView.setText(day + "-" + month + "-" + year);
            endDateView.setTextColor(ContextCompat.getColor(this, R.color.black));

        }
    }

    /**
     * Clears the selected start and end dates.
     *
     * @return empty text.
     */
    final String clearDates(){
        // Returns an empty string so callers can clear a field and fill an extra in one call.
        startDate="";
        endDate="";
        return"";
    }

    /**
     * Checks that both dates are chosen and shows a message otherwise.
     *
     * @return true if both dates are set.
     */
   final boolean validateDates(){
        // An empty or null start date is reported first, so the end date is checked only once a
        // start date exists.
        if(TextUtils.isEmpty(startDate)){
            AppUtils.showLongToast(this,getString(R.string.select_from_date));
            return false;
        }else if(TextUtils.isEmpty(endDate)){
            AppUtils.showLongToast(this,getString(R.string.select_to_date));
            return false;
        }else {
            return true;
        }
    }

    /**
     * Returns today's date.
     *
     * @return date as year-month-day.
     */
    final String getTodayDate() {
       calendar= Calendar.getInstance();
       todayText = dateFormat.format(calendar.getTime());
    return todayText;
    }

    /**
     * Returns yesterday's date.
     *
     * @return date as year-month-day.
     */
    final String getYesterdayDate() {
        calendar= Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH,-1);
        yesterdayText = dateFormat.format(calendar.getTime());
        return yesterdayText;
    }

    /**
     * Returns the date six days ago.
     *
     * @return date as year-month-day.
     */
    final String getLastSevenDaysDate() {
        calendar= Calendar.getInstance();
        // Subtracting six days gives a seven-day range that counts today, for example the 10th
        // back to the 4th.
        calendar.add(Calendar.DAY_OF_MONTH,-6);
        lastSevenDaysText = dateFormat.format(calendar.getTime());
        return lastSevenDaysText;
    }

    /**
     * Returns the date one month ago.
     *
     * @return date as year-month-day.
     */
    final String getLastOneMonthDate(){
        calendar= Calendar.getInstance();
        // Calendar clamps the day when the earlier month is shorter, so March 31 becomes the last
        // day of February.
        calendar.add(Calendar.MONTH,-1);
        lastOneMonthText =dateFormat.format(calendar.getTime());
        return  lastOneMonthText;
    }

    /**
     * Greys out and disables the apply button.
     */
    final void disableApplyButton(){
        applyButton.setBackground(getResources().getDrawable(R.drawable.disable_button_selector));
        applyButton.setTextColor(Color.parseColor("#B9B9B9"));
        applyButton.setEnabled(false);
    }

    /**
     * Enables the apply button.
     */
    final void enableApplyButton() {
        applyButton.setBackground(getResources().getDrawable(R.drawable.newlogin_buttonbackground));
        applyButton.setTextColor(Color.parseColor("#ffffff"));
        applyButton.setEnabled(true);
    }

    /**
     * Clears the checked filter option.
     */
    final void clearRadioSelection() {
        filterGroup.clearCheck();
    }

    /**
     * Opens the date pickers when the date views are clicked.
     */
    final void setDateClickListeners() {
        startDateView.setOnClickListener(new StartDateClickListener(this));
        endDateView.setOnClickListener(new EndDateClickListener(this));
    }

    /**
     * showing startdate picker dialog
     */
    final void showStartDatePicker() {
            //Creating a datePicker dialog
            DatePickerDialog datePickerDialog = new DatePickerDialog(this,new StartDateSetListener(this),year,month,day);
            //today is the latest date that can be chosen
            calendar=Calendar.getInstance();
            // Today is the upper bound; there is no lower bound for the start date.
            datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            //display the datepickerdialog
            datePickerDialog.show();
    }

    /**
     * Shows the end date picker, limited to the start date and today.
     */
    final void showEndDatePicker() {
        // The end picker needs a start date to set its minimum, so it refuses to open without one.
        if(!TextUtils.isEmpty(startDate)) {
            DatePickerDialog datePickerDialog1 = new DatePickerDialog(this,new EndDateListener(this),year,month,day);

            //adding maxdate and mindate to the datepicker dialog
            Date mindate = null;
            try {
                mindate = dateFormat.parse(startDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Minimum is the start date, so the end date can never come before it.
            datePickerDialog1.getDatePicker().setMinDate(mindate.getTime());

            calendar=Calendar.getInstance();
            calendar.add(Calendar.MONTH,0);
            datePickerDialog1.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            if (!TextUtils.isEmpty(endDate)) {
                String[] endSplit = endDate.split("-");
                day = Integer.parseInt(endSplit[2]);
                month = Integer.parseInt(endSplit[1]);
                year = Integer.parseInt(endSplit[0]);
                // the picker counts months from 0
                datePickerDialog1.getDatePicker().updateDate(year,month - 1,day);
            }

            datePickerDialog1.show();

        }
        else {
            AppUtils.showLongToast(this, "Please select From date");
        }
    }

}
