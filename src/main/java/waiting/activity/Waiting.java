/*
 * Shows a waiting screen while it fetches the user's ad list, rebuilds the local ad store from the
 * reply and opens MainActivity once the lock-screen slot has ads. onCreate reads the stored user,
 * sets up the views and a banner, then calls loadData. loadData sends the ads request and starts a
 * countdown that fills the progress bar. WaitingAdsCallback passes every outcome to
 * handleAdsResponse, with null for anything other than success. When no ads are found, or there is
 * no network, a dialog offers a retry that calls loadData again.
 */
package waiting.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ads.AdData;
import app.db.AdDatabaseHelper;
import app.net.keys.ParamKeys;
import app.news.NewsResponse;
import app.userprofile.UserProfile;

import com.application.onead.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import app.base.BaseActivity;

import mainActivity.MainActivity;

import utils.AdPlacement;
import utils.AppUtils;
import utils.BannerAdLoader;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class Waiting extends BaseActivity {

    private long startTime;
    ProgressBar progressBar;
    /**
     * Raised by 5 on each 500 ms tick, so it reaches 100 after 20 ticks, about 10 seconds into the
     * 90-second countdown.
     */
    int progress = 0;
    private List<AdData> ads;
    public BannerAdLoader adsBanner;
    private String age;
    private int userId;
    private String gender;


    private void getAllAds() {
        // On a device AppUtils reports as rooted, no request is sent and only a toast appears, so
        // handleAdsResponse is never reached.
        if (!AppUtils.isDeviceRooted(this)) {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat ChukTime = new SimpleDateFormat("yyyy-MM-dd");
            // Today's device date, in yyyy-MM-dd form, is sent as the latest date along with the
            // stored age, gender and user id.
            String formattedDate = ChukTime.format(cal.getTime());
            AuthApiHelper MyApi = ApiClient.getClient(this).create(AuthApiHelper.class);

            UserProfile mUpdateUser = new UserProfile();
            mUpdateUser.setAge(age);
            mUpdateUser.setGender(gender);
            mUpdateUser.setLatestDate(formattedDate);
            mUpdateUser.setData("");
            mUpdateUser.setUserId(userId);
            String access_token = Prefs.getString(this, Prefs.accessTokenKey);
            // Only whether a token exists is logged, not the token itself.
            AppUtils.logDebug("access_token", access_token == null ? "missing" : "present");
            MyApi.GetAllAdsWithSubAdsAppodealList(mUpdateUser, access_token, "application/json").enqueue(new WaitingAdsCallback(this));
        } else {
            AppUtils.showLongToast(this, "token expired");
        }
    }

    /**
     * Empties the ad tables one step at a time, each with a new helper and its own try, so a
     * failing step does not stop the rest. If the reply holds ads, the same clearing runs again,
     * clearSaveAdNew runs, and each ad is inserted. The lock-screen slot is then queried to choose
     * between MainActivity and the retry dialog.
     */
    void handleAdsResponse(NewsResponse response) {
        try {
            AdDatabaseHelper blogDatabaseHelper = new AdDatabaseHelper(getApplicationContext());
            blogDatabaseHelper.resetAdClicks();
        } catch (Exception ex) {

        }

        try {
            AdDatabaseHelper blogDatabaseHelper = new AdDatabaseHelper(getApplicationContext());
            blogDatabaseHelper.resetAdViews();
        } catch (Exception ex) {

        }

        try {
            AdDatabaseHelper blogDatabaseHelper = new AdDatabaseHelper(getApplicationContext());
            blogDatabaseHelper.clearAdTable();
        } catch (Exception ex) {

        }

        try {
            AdDatabaseHelper blogDatabaseHelper = new AdDatabaseHelper(getApplicationContext());
            blogDatabaseHelper.clearAdEntries();
        } catch (Exception ex) {

        }

        try {
            AdDatabaseHelper blogDatabaseHelper = new AdDatabaseHelper(getApplicationContext());
            blogDatabaseHelper.clearAdData();
        } catch (Exception ex) {

        }

        try {
            AdDatabaseHelper blogDatabaseHelper = new AdDatabaseHelper(getApplicationContext());
            blogDatabaseHelper.clearImpressions();
        } catch (Exception ex) {

        }

        try {
            AdDatabaseHelper blogDatabaseHelper = new AdDatabaseHelper(getApplicationContext());
            blogDatabaseHelper.deleteSaveAdRows();
        } catch (Exception e) {

        }
        // A null response or collection is treated like an empty list.
        List<NewsResponse.NewsItem> AdList = response == null ? null : response.getResponseCollection();
        if (AdList != null && AdList.size() > 0) {

            try {
                AdDatabaseHelper blogDatabaseHelper = new AdDatabaseHelper(getApplicationContext());
                blogDatabaseHelper.resetAdClicks();
            } catch (Exception ex) {

            }

            try {
                AdDatabaseHelper blogDatabaseHelper = new AdDatabaseHelper(getApplicationContext());
                blogDatabaseHelper.resetAdViews();
            } catch (Exception ex) {

            }

            try {
                AdDatabaseHelper blogDatabaseHelper = new AdDatabaseHelper(getApplicationContext());
                blogDatabaseHelper.clearAdTable();
            } catch (Exception ex) {

            }

            try {
                AdDatabaseHelper blogDatabaseHelper = new AdDatabaseHelper(getApplicationContext());
                blogDatabaseHelper.clearAdEntries();
            } catch (Exception ex) {

            }

            try {
                AdDatabaseHelper blogDatabaseHelper = new AdDatabaseHelper(getApplicationContext());
                blogDatabaseHelper.clearAdData();
            } catch (Exception ex) {

            }

            try {
                AdDatabaseHelper blogDatabaseHelper = new AdDatabaseHelper(getApplicationContext());
                blogDatabaseHelper.clearImpressions();
            } catch (Exception ex) {

            }

            try {
                AdDatabaseHelper blogDatabaseHelper = new AdDatabaseHelper(getApplicationContext());
                blogDatabaseHelper.deleteSaveAdRows();
            } catch (Exception ex) {

            }
            // Not wrapped in a try, so an exception here ends handleAdsResponse before any ad is
            // inserted.
            AdDatabaseHelper blogDatabaseHelper = new AdDatabaseHelper(getApplicationContext());
            blogDatabaseHelper.clearSaveAdNew();
            AppUtils.logDebug("jsonArray to server", AdList.toString());
            for (int j = 0; j < AdList.size(); j++) {
                NewsResponse.NewsItem item = AdList.get(j);
                AdDatabaseHelper blogDatabaseHelper1 = new AdDatabaseHelper(getApplicationContext());
                // Each value is turned into text with "" +, so a null field is stored as "null".
                // The alert message, title and button colour are passed as they are, and the lock
                // image name fills two columns.
                blogDatabaseHelper1.insertSaveAd("" + item.getAdId(), "" + item.getVendorId()
                        , "" + item.getPageTypeId(), "" + item.getLockImageName()
                        , "" + item.getPhoneNo(), "" + item.getPriority(), "" + item.getScreenTypeId(), "0", "" + item.getLockImageName(), "" + item.getImpression(), "0", "" + item.getLink(), item.getAlertMsg(), "" + item.getIsClickable(), item.getAdsTitle(), item.getButtonColor());
            }
        }

        AdPlacement adPlacement = AdPlacement.LockScreenNew;
        // Runs even for a null reply and reads whatever the database still holds after the clears;
        // the current network state is passed to the query.
        ads = new AdDatabaseHelper(this).getAdsBySlot(isNetworkAvailable(), adPlacement.getSlotId());

        if (ads.size() > 0) {
            if (ads.size() > 0) {

                Intent intent = new Intent(this, MainActivity.class);

                // The signup flag is forwarded only when the starting intent carries it as true.
                if (getIntent() != null && getIntent().getBooleanExtra(ParamKeys.signupKey, false)) {
                    intent.putExtra(ParamKeys.signupKey, getIntent().getBooleanExtra(ParamKeys.signupKey, false));
                }

                startActivity(intent);
                finish();
            }

        } else {
            showErrorDialog(getString(R.string.something_wrong), Waiting.this);
        }

        // Fills the bar in both outcomes, whatever value the timer has reached.
        progressBar.setProgress(100);
    }

    /**
     * Shows a non-cancelable message dialog with a retry button.
     */
    public void showErrorDialog(String msz, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(msz);
        builder.setPositiveButton(getResources().getString(R.string.retry_api_hit), new RetryClickListener(this));


        // Cancelable is cleared on the dialog as well as on the builder, so back presses and
        // outside touches do not close it.
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        try {
            alertDialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * Resets progress to 0 and starts a 90000 ms countdown that ticks every 500 ms, about 180
     * ticks. Each loadData call starts another such timer and does not stop earlier ones.
     */
    private void startProgressTimer() {

        progress = 0;
        startTime = 90000;
        ProgressCountDownTimer progressCountDownTimer = new ProgressCountDownTimer(this, startTime, 500);
        progressCountDownTimer.start();
    }

    final void loadData() {
        // With no network, the retry dialog and a toast appear and nothing is sent; each retry
        // checks the network again.
        if (isNetworkAvailable()) {
            getAllAds();
            startProgressTimer();
        } else {
            showErrorDialog(getString(R.string.something_wrong), Waiting.this);
            AppUtils.showLongToast(Waiting.this, getString(R.string.no_internet));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An exception while reading the stored user leaves the fields not yet read at their
        // defaults: userId 0, gender and age null. A null age from the profile becomes the text
        // "null".
        try {
            userId = Prefs.getUser(this).getResponse().getId();
            gender = Prefs.getUser(this).getResponse().getGender();
            age = Prefs.getUser(this).getResponse().getAge() + "";
        } catch (Exception e) {
        }

        setContentView(R.layout.waiting);
        AppUtils.setAppLanguage(this);
        TextView tv = findViewById(R.id.textView5);
        tv.setText(getString(R.string.create_profile));
        // Must be assigned before loadData, because both the timer ticks and handleAdsResponse
        // write to the bar.
        progressBar = findViewById(R.id.pbWaiting);
        adsBanner = new BannerAdLoader();
        adsBanner.loadSpot((LinearLayout) findViewById(R.id.ll_banner), 33, getApplicationContext());
        loadData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner's ads when the activity is destroyed.
        if (adsBanner != null) {
            adsBanner.destroyAds();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
