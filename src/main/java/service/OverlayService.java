/*
 * Runs as a long-lived Android service, both started and bound, that keeps an ongoing notification
 * up, reacts to call, screen and connectivity broadcasts through receiver classes, syncs ad data
 * once per calendar day and drives an automatic phone-number verification. onStartCommand picks
 * the notification text from stored activation and status values and shows it, which also triggers
 * the daily sync. It then schedules the next local-notification alarm from the
 * "local_notification" Remote Config JSON. The sync posts a usage report and user profile, and
 * saveAdResponses replaces the local ad tables with the reply. Verification starts in onCreate,
 * and saveLoginResponse stores tokens and tells a registered activity through OverlayListener.
 */
package service;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.application.onead.R;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.callback.ResultCallback;
import app.db.AdDatabaseHelper;
import app.news.NewsResponse;
import app.news.NewsResponse.NewsItem;
import app.userprofile.UserProfile;

import lockScreen.activity.LockScreenPassActivity;

import loginRegistration.response.loginapihelper.LoginResponse;

import mainActivity.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import splash.caller.CallDetail;
import splash.caller.CallerInfo;
import splash.response.SingleResponse;

import utils.AnalyticsHelper;
import utils.AppUtils;
import utils.BannerAdLoader;
import utils.ConnectionChangeBroadCastReceiver;
import utils.NotificationLanding;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class OverlayService extends Service {

    /**
     * Static, so it outlives a single instance. In this class it is set only after a Remote Config
     * driven notification is shown, and once true it stops showNotification from posting the plain
     * text fallback.
     */
    public static boolean notificationShown = false;
    public static boolean serviceRunning = true;
    /**
     * Set by invokeCallback after the callback has run; clearCallback does not reset it.
     */
    public boolean callbackFired = false;
    /**
     * Lazily created by getConfig. showNotification reads it directly, so it holds an instance
     * only after getConfig has run at least once.
     */
    com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig;
    boolean flagEnabled = true;
    /**
     * Read by sendVerificationFinished, which strips its "+91" prefix, so it must be non-null
     * there.
     */
    String mobileNumber;
    /**
     * Sent as the record id in the CallerInfo built by sendVerificationFinished.
     */
    int recordId;
    boolean pendingVerification;
    String tag = OverlayService.class.getSimpleName();
    OverlayListener listener;
    private BroadcastReceiver callStateReceiver;
    private int appVersionCode;
    private BroadcastReceiver screenReceiver;

    private BroadcastReceiver syncReceiver;
    private BroadcastReceiver localNotificationReceiver;
    private ConnectionChangeBroadCastReceiver connectionReceiver;
    /**
     * Created by scheduleRepeatTask and null until then, which cancelScheduledTask checks.
     */
    private Handler handler = null;
    /**
     * Filled from Prefs by automaticVerification and reused by sendVerificationFinished.
     */
    private String phoneNumber;
    /**
     * The VerificationTimeoutTask posted last; cancelScheduledTask can remove only this one.
     */
    private Runnable delayedRunnable;
    private final IBinder binder = new LocalBinder();
    private ValueAnimator repeatAnimator;
    private ResultCallback callback;
    /**
     * -1 means no activation time is stored. Otherwise it holds AppUtils' day difference for
     * ACTIVATION_TIME, recomputed on every onStartCommand.
     */
    private int activeDays = -1;
    private String msgUnlockGamePoints = "Unlock EXTRA 50 Game Points by scoring in Spin the Wheel Game.";
    private String msgTournament = "Participate in Games Tournament and Earn Game Points!";
    private String msgWithdraw = "Withdraw Zentro cashback to your Paytm, Bank Account.";
    /**
     * Guards syncAdViews against overlapping requests.
     */
    boolean syncInProgress = false;

    /**
     * Listens on the app-local broadcast bus for "START_SYNC_SERVICE"; StartSyncReceiver is given
     * this service so it can call back into it.
     */
    private void registerSyncReceiver() {
        LocalBroadcastManager mgr = LocalBroadcastManager.getInstance(this);
        syncReceiver = new StartSyncReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("START_SYNC_SERVICE");
        mgr.registerReceiver(syncReceiver, filter);
    }

    /**
     * Reads an array "do" of entries with id, hour and minute, and takes the first entry in array
     * order whose hour is strictly after the current hour. That entry gets a wake-up alarm for its
     * time today (request code 0). When it is the last entry, or no entry qualifies, the first
     * entry is also booked for tomorrow (request code 12). Example: hours 9, 14, 20 at 15:10 give
     * 20:00 today plus 9 tomorrow; at 21:00 only 9 tomorrow.
     */
    private void scheduleLocalNotifications() {
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        // getConfig starts an asynchronous fetch, so the value read here is the one already
        // active, not the one being fetched.
        remoteConfig = getConfig();
        String strLocalNoti = remoteConfig.getString("local_notification");
        try {
            JSONObject json = new JSONObject(strLocalNoti);
            JSONArray arr = json.getJSONArray("do");
            boolean dayFind = false;

            for (int i = 0; i < arr.length(); i++) {
                JSONObject temp = arr.getJSONObject(i);
                int temphour = temp.getInt("hour");
                // Only hours are compared: at 14:30 an entry with hour 14 is skipped even if its
                // minute is still ahead.
                if (hour < temphour) {
                    dayFind = true;
                    final int temp_id = temp.getInt("id");


                    AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                    Intent myIntent = new Intent(getApplicationContext(), AlarmReciever.class);
                    myIntent.putExtra("id", temp_id);
                    // A fixed request code with FLAG_UPDATE_CURRENT reuses the same PendingIntent
                    // and replaces its "id" extra, so only one same-day alarm is pending at a
                    // time.
                    final PendingIntent pendingIntent = PendingIntent.
                            getBroadcast(getApplicationContext(), 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                    // set time on calender
                    Calendar mydate = Calendar.getInstance();
                    Calendar calendar = Calendar.getInstance();
                    mydate.set(Calendar.HOUR_OF_DAY, temp.getInt("hour"));
                    mydate.set(Calendar.MINUTE, temp.getInt("minute"));
                    mydate.set(Calendar.SECOND, 0);

                    SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
                    String date = dateFormatter.format(mydate.getTime());
                    AppUtils.logDebug("Noti", "newDate:-" + date);
                    AppUtils.logDebug("Noti", "newDate:-" + mydate);

                    if (manager != null) {
                        // Cancelling first drops any alarm already set for this PendingIntent
                        // before the new time is set.
                        manager.cancel(pendingIntent);
                        manager.set(AlarmManager.RTC_WAKEUP, mydate.getTimeInMillis(), pendingIntent);
                    }

                    // for next days
                    if (i == arr.length() - 1) {
                        // Reached only when the chosen entry is the last one, because no later
                        // entry exists today to chain from; the first entry wraps to the next day.
                        AlarmManager tommorowmanager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                        Intent tommorowmyIntent = new Intent(getApplicationContext(), AlarmReciever.class);
                        int tomorrow_id = arr.getJSONObject(0).getInt("id");
                        tommorowmyIntent.putExtra("id", tomorrow_id);
                        final PendingIntent tommorowmpendingIntent = PendingIntent.
                                getBroadcast(getApplicationContext(), 12, tommorowmyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                        // set time on calender
                        Calendar tommorowmydate = Calendar.getInstance();
                        Calendar tommorowcalendar = Calendar.getInstance();
                        tommorowmydate.set(Calendar.HOUR_OF_DAY, arr.getJSONObject(0).getInt("hour"));
                        tommorowmydate.set(Calendar.MINUTE, arr.getJSONObject(0).getInt("minute"));
                        tommorowmydate.set(Calendar.SECOND, 0);
                        // Adding one DATE after setting the clock fields rolls the month and year
                        // over as needed.
                        tommorowmydate.add(Calendar.DATE, 1);
                        SimpleDateFormat tommorowdateFormatter = new SimpleDateFormat("yyyy-MM-dd");
                        String tommorowdate = tommorowdateFormatter.format(tommorowmydate.getTime());
                        AppUtils.logDebug("Noti", "newDate:-" + tommorowdate);
                        AppUtils.logDebug("Noti", "newDate:-" + tommorowmydate);

                        if (tommorowmanager != null) {
                            tommorowmanager.cancel(tommorowmpendingIntent);
                            tommorowmanager.set(AlarmManager.RTC_WAKEUP, tommorowmydate.getTimeInMillis(), tommorowmpendingIntent);
                        }
                    }

                    // Stops at the first match, so each call sets at most one same-day alarm.
                    break;
                }

            }

            // No entry is later than the current hour, so only tomorrow's first entry is booked.
            // An empty "do" array makes getJSONObject(0) throw, and the catch below absorbs it, so
            // no alarm is set.
            if (!dayFind) {
                AlarmManager tommorowmanager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                Intent tommorowmyIntent = new Intent(getApplicationContext(), AlarmReciever.class);
                int tomorrow_id = arr.getJSONObject(0).getInt("id");
                tommorowmyIntent.putExtra("id", tomorrow_id);
                final PendingIntent tommorowmpendingIntent = PendingIntent.
                        getBroadcast(getApplicationContext(), 12, tommorowmyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                // set time on calender
                Calendar tommorowmydate = Calendar.getInstance();
                tommorowmydate.set(Calendar.HOUR_OF_DAY, arr.getJSONObject(0).getInt("hour"));
                tommorowmydate.set(Calendar.MINUTE, arr.getJSONObject(0).getInt("minute"));
                tommorowmydate.set(Calendar.SECOND, 0);
                tommorowmydate.add(Calendar.DATE, 1);
                SimpleDateFormat tommorowdateFormatter = new SimpleDateFormat("yyyy-MM-dd");
                String tommorowdate = tommorowdateFormatter.format(tommorowmydate.getTime());
                AppUtils.logDebug("Noti", "newDate:-" + tommorowdate);
                AppUtils.logDebug("Noti", "newDate:-" + tommorowmydate);

                if (tommorowmanager != null) {
                    tommorowmanager.cancel(tommorowmpendingIntent);
                    tommorowmanager.set(AlarmManager.RTC_WAKEUP, tommorowmydate.getTimeInMillis(), tommorowmpendingIntent);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts one synthetic usage record plus the user's profile to the ads endpoint, with at most
     * one request in flight. The reply goes to AllAdsCallback.
     */
    private void syncAdViews() {


        if (syncInProgress) {
            AppUtils.logDebug("MySyncServiceLowversion", "Already Running Terminating request to sync ads");
            return;
        }

        // Set before any work, so a second call made during the request returns at the guard
        // above.
        syncInProgress = true;


        AppUtils.logDebug("MySyncServiceLowversion", "syncAdViews() Execute");


        Calendar cal = Calendar.getInstance();
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String todayDateFromPhone = dateFormatter.format(cal.getTime());



        try {
            // Any lookup failure keeps the previous appVersionCode, which starts at 0.
            appVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;

        } catch (Exception e) {
        }



        JSONArray jsonArray = new JSONArray();


        JSONObject jsonObject = new JSONObject();
        try {
            // The report is a single record: one view, zero clicks, dated today, under ad id
            // "-100" and screen "fixedNotification".
            jsonObject.put("AdId", "-100");
            jsonObject.put("View", "" + 1);
            jsonObject.put("Click", "" + 0);
            jsonObject.put("Io", "" + 1);
            jsonObject.put("Date", "" + (new SimpleDateFormat("yyyy-MM-dd", Locale.US)).format(Calendar.getInstance().getTime()));
            jsonObject.put("Screen", "" + "fixedNotification");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        jsonArray.put(jsonObject);


        LoginResponse.RemoteApiResult loginResponse = Prefs.getLoginResult(getApplicationContext());
        // Without a stored login there is no user id or token, so the request is skipped and the
        // guard reset. On the request path this method leaves the flag set.
        if (loginResponse != null && loginResponse.getResponse() != null) {
            AuthApiHelper mApiLogin = ApiClient.getClient(getApplicationContext()).create(AuthApiHelper.class);
            Call<NewsResponse> callSes;


            UserProfile userProfile = new UserProfile();
            userProfile.setAge("" + Prefs.getLoginResult(getApplicationContext()).getResponse().getAge());
            userProfile.setGender(Prefs.getLoginResult(getApplicationContext()).getResponse().getGender());
            userProfile.setLatestDate(todayDateFromPhone);
            userProfile.setData(jsonArray.toString());
            userProfile.setUserId(Prefs.getLoginResult(getApplicationContext()).getResponse().getId());
            userProfile.setPermissions("");
            userProfile.setLocation(AnalyticsHelper.getValue(getApplicationContext(), "City"));
            userProfile.setAppVersion(appVersionCode + "");


            // The access token is sent as stored; saveLoginResponse stores it already prefixed
            // with "Bearer ".
            callSes = mApiLogin.GetAllAdsWithSubAdsAppodealList(userProfile, Prefs.getString(getApplicationContext(), Prefs.ACCESS_TOKEN), "application/json");


            callSes.enqueue(new AllAdsCallback(this));
        } else
            syncInProgress = false;
    }


    /**
     * Returns the same LocalBinder for each bind, which gives clients direct access to this
     * instance.
     */
    @Override
    public IBinder onBind(Intent intent) {
        AppUtils.logDebug("custom action", "action name  " + intent.getAction());
        return binder;
    }

    /**
     * Registers all receivers first, then decides the verification state. With no stored login, a
     * zero user id, or an access token present, verification counts as done with no error.
     * Otherwise a first start (no retry marker) runs automaticVerification and marks verification
     * pending. A start after the marker exists records a login error instead of retrying.
     */
    @Override
    public void onCreate() {
        serviceRunning = true;
        AppUtils.logDebug(tag, "overlay_service_oncreate");
        super.onCreate();

        registerConnectivityReceiver();

        // On a new instance the field is null, so this only creates the receiver; the unregister
        // branch covers a receiver that is already registered.
        if (callStateReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(callStateReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            callStateReceiver = new CallStateReceiver(this);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.oneadd.ringing");
        filter.addAction("com.oneadd.start");
        filter.addAction("com.oneadd.end");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(callStateReceiver, filter);

        registerLocalNotificationReceiver();


        // Screen on/off broadcasts are delivered only to receivers registered at runtime, so this
        // goes through the context rather than the local bus.
        screenReceiver = new ScreenStateReceiver(this);
        IntentFilter filterScreen = new IntentFilter();
        filterScreen.addAction(Intent.ACTION_SCREEN_ON);
        filterScreen.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, filterScreen);

        registerSyncReceiver();
        final String access_token = Prefs.getString(getApplicationContext(), Prefs.ACCESS_TOKEN);
        final String token_retry = Prefs.getString(getApplicationContext(), Prefs.ACCESS_TOKEN_RETRY);
        AppUtils.logDebug(tag, "Token:-" + (TextUtils.isEmpty(access_token) ? "empty" : "present"));
        AppUtils.logDebug(tag, "ACCESS_TOKEN_RETRY:-" + token_retry);
        if (Prefs.getLoginResult(getApplicationContext()) == null ||
                Prefs.getLoginResult(getApplicationContext()).getResponse().getId() == 0 || !TextUtils.isEmpty(access_token)) {
            Prefs.putBoolean(getApplicationContext(), Prefs.LOGIN_ERROR, false);
            Prefs.putString(getApplicationContext(), Prefs.VERIFICATION_DONE, "true");
        } else {
            if (TextUtils.isEmpty(token_retry)) {
                AppUtils.logDebug(tag, "automaticVerification called");
                // automaticVerification stores ACCESS_TOKEN_RETRY when online, so a later onCreate
                // takes the error branch below.
                automaticVerification(getApplicationContext());
                Prefs.putString(getApplicationContext(), Prefs.VERIFICATION_DONE, "false");
            } else {
                Prefs.putBoolean(getApplicationContext(), Prefs.LOGIN_ERROR, true);
                Prefs.putString(getApplicationContext(), Prefs.VERIFICATION_DONE, "true");
                // The listener is set only through setListener, so it is non-null here only if an
                // activity registered earlier.
                if (listener != null) {
                    listener.onLoginFailed();
                }
            }
        }
    }

    /**
     * The screen receiver is unregistered inside unregisterCallStateReceiver. The animator is
     * cancelled so its listener stops getting events from this instance.
     */
    @Override
    public void onDestroy() {
        AppUtils.logDebug(tag, "onDestroy");
        unregisterCallStateReceiver();
        unregisterLocalNotificationReceiver();
        unregisterSyncReceiver();
        unregisterConnectionReceiver();
        if (repeatAnimator != null && repeatAnimator.isRunning()) {
            repeatAnimator.cancel();
            repeatAnimator = null;
        }
        super.onDestroy();
    }

    /**
     * Chooses the ongoing notification text in this order. An activation day difference of 0
     * resets ACTIVATION_DAY_TIME and shows the activation notice. PARTIAL_ACTIVE shows partial
     * status. A STATUS_DATE at least one day old shows active status, while a newer one shows
     * partial. No status date shows active. START_STICKY asks the system to recreate the service
     * after it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(tag, "service on command");
        String activeTime = Prefs.getString(getApplicationContext(), Prefs.ACTIVATION_TIME);

        if (!TextUtils.isEmpty(activeTime)) {

            // ACTIVATION_TIME must be a numeric millisecond string, or parseLong throws.
            activeDays = AppUtils.getDayOfMonthDifference(Long.parseLong(activeTime));

        }
        if (!TextUtils.isEmpty(activeTime) && activeDays == 0) {
            // generate new activation day and show fixed notification
            Prefs.putString(getApplicationContext(), Prefs.ACTIVATION_DAY_TIME, "" + System.currentTimeMillis());
            showNotification("This Fixed Notification is required to Remain Active in Zentro. Only Active members gets daily payout.");
        } else if (Prefs.getBoolean(getApplicationContext(), Prefs.PARTIAL_ACTIVE)) {
            showNotification("Zentro Status : Partial Active! , Refer more member & Earn More");
        } else if (!Prefs.getString(getApplicationContext(), Prefs.STATUS_DATE).equals("")) {
            // daysSince parses STATUS_DATE as MM/dd/yyyy.
            if (daysSince(Prefs.getString(getApplicationContext(), Prefs.STATUS_DATE)) >= 1) {
                showNotification("Zentro Status : Active! , Refer more member & Earn More");
            } else {
                showNotification("Zentro Status : Partial Active! , Refer more member & Earn More");
            }
        } else {
            showNotification("Zentro Status : Active! , Refer more member & Earn More");
        }
        // The Remote Config path in showNotification also runs this at its end.
        scheduleLocalNotifications();
        return START_STICKY;
    }

    /**
     * Runs the registered ResultCallback, if any, and records that it fired; with no callback
     * nothing changes.
     */
    final void invokeCallback() {
        if (callback != null) {
            callback.onResult();
            callbackFired = true;
        }
    }

    /**
     * Creates the receiver once and reuses it on later calls. Priority 100 orders it among the
     * other receivers of the connectivity broadcast.
     */
    private void registerConnectivityReceiver() {
        if (connectionReceiver == null) {
            connectionReceiver = new ConnectionChangeBroadCastReceiver();
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(connectionReceiver);
        }
        IntentFilter constraintsFilter = new IntentFilter();
        constraintsFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        constraintsFilter.setPriority(100);
        registerReceiver(connectionReceiver, constraintsFilter);
    }

    /**
     * The animated values are not read. The animator reverses forever on a 10-second cycle, so it
     * acts as a periodic timer whose events go to OverlayAnimationListener. The early return keeps
     * at most one running.
     */
    final void startRepeatAnimation() {
        AppUtils.logDebug("overlayservice****", "repeter called staeted");
        if (repeatAnimator != null && repeatAnimator.isRunning()) {
            return;
        }
        repeatAnimator = ValueAnimator.ofInt(0, 10);
        repeatAnimator.setDuration(10000);
        repeatAnimator.setRepeatCount(ValueAnimator.INFINITE);
        repeatAnimator.setRepeatMode(ValueAnimator.REVERSE);
        repeatAnimator.addListener(new OverlayAnimationListener(this));
        repeatAnimator.start();
    }

    /**
     * Each call creates a new receiver and overwrites the field, so only the latest one can be
     * unregistered later.
     */
    private void registerLocalNotificationReceiver() {

        localNotificationReceiver = new NotificationReceiver(this);
        AppUtils.logDebug("Noti", "connectionReceiver registered");
        LocalBroadcastManager.getInstance(getApplicationContext()).
                registerReceiver(localNotificationReceiver, new IntentFilter("local_notification_receiver"));
    }

    /**
     * Detaches the callback so invokeCallback does nothing; callbackFired keeps its value.
     */
    public void clearCallback() {
        callback = null;
    }

    /**
     * Tries both the app-local bus and the context registration. Context.unregisterReceiver throws
     * for a receiver it does not hold, and the empty catch absorbs that.
     */
    private void unregisterConnectionReceiver() {
        if (connectionReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(connectionReceiver);
                unregisterReceiver(connectionReceiver);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Same pattern: the receiver was registered on the local bus, so the context call throws and
     * is swallowed.
     */
    private void unregisterLocalNotificationReceiver() {
        if (localNotificationReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(localNotificationReceiver);
                unregisterReceiver(localNotificationReceiver);
            } catch (Exception e) {
            }

        }
    }

    /**
     * Also unregisters screenReceiver, which onDestroy relies on. Both steps share one try, so a
     * failure in the first would skip the second.
     */
    private void unregisterCallStateReceiver() {
        if (callStateReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(callStateReceiver);
                unregisterReceiver(screenReceiver);
            } catch (Exception te) {
            }
        }
    }

    /**
     * Uses only the local bus, matching registerSyncReceiver.
     */
    private void unregisterSyncReceiver() {
        if (syncReceiver != null) {
            try {
                AppUtils.logDebug("Noti", "connectionReceiver unregistered");
                LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(syncReceiver);
            } catch (Exception te) {
            }
        }
    }

    /**
     * Posts one VerificationTimeoutTask 20 seconds later on the calling thread's Looper. Each call
     * replaces handler and delayedRunnable, so earlier posts can no longer be cancelled through
     * cancelScheduledTask.
     */
    final void scheduleRepeatTask() {
        handler = new Handler();
        delayedRunnable = new VerificationTimeoutTask(this);
        handler.postDelayed(delayedRunnable, 20000);
    }

    /**
     * Removes only the last posted task, and does nothing if scheduleRepeatTask never ran.
     */
    public void cancelScheduledTask() {

        if (handler != null) {
            handler.removeCallbacks(delayedRunnable);
        }
    }

    /**
     * Syncs at most once per calendar day by comparing LAST_SYNC_TIME, which saveAdResponses
     * writes, with today's local midnight. Example: a last sync at 23:50 yesterday is before
     * midnight and triggers syncAdViews; one at 08:00 today does not. An empty value always syncs.
     * The context parameter is not used.
     */
    public void startSync(Context context) {
        AppUtils.logDebug(tag, "StartSync");


        Date todayDateFromPhone = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String dateFormate = dateFormatter.format(todayDateFromPhone);
        try {
            // Formatting and then parsing drops the time of day, which leaves today's midnight in
            // the default time zone.
            todayDateFromPhone = dateFormatter.parse(dateFormate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (Prefs.getString(getApplicationContext(), Prefs.LAST_SYNC_TIME).equals("")) {
            AppUtils.logDebug(tag, "Date Change will sync ads");
            syncAdViews();
        } else {
            // LAST_SYNC_TIME must be numeric, or parseLong throws to the caller.
            Date date = new Date(Long.parseLong(Prefs.getString(getApplicationContext(), Prefs.LAST_SYNC_TIME)));


            if (date.compareTo(todayDateFromPhone) < 0) {
                AppUtils.logDebug(tag, "Date Change will sync ads");
                syncAdViews();
            } else {
                AppUtils.logDebug(tag, "Date Not Change");
                AppUtils.logDebug(tag, "Today Date:-" + (dateFormatter.format(todayDateFromPhone)));
                AppUtils.logDebug(tag, "Sync Date:-" + (dateFormatter.format(date)));
            }
        }
    }

    /**
     * Reports a finished verification with the user id, recordId, the stored phoneNumber and the
     * caller number without "+91". The reply goes to LoginCallback. Needs a stored login result
     * and a non-null mobileNumber.
     */
    public void sendVerificationFinished(final Context context) {
        AuthApiHelper mApiLogin = ApiClient.getClient(context).create(AuthApiHelper.class);
        CallerInfo callerInfo = new CallerInfo();
        callerInfo.setUserId(Prefs.getLoginResult(getApplicationContext()).getResponse().getId());
        callerInfo.setId(recordId);
        callerInfo.setPhoneNo(phoneNumber);

        // replace removes every "+91" occurrence, not only a leading one.
        callerInfo.setCLI(mobileNumber.replace("+91", ""));

        Call<LoginResponse> callSes = mApiLogin.AutomaticVerificationFinished(callerInfo, "application/json");
        AppUtils.logDebug(tag, "hit api");
        callSes.enqueue(new LoginCallback(this));
    }

    /**
     * The activity must implement OverlayListener, or the cast throws ClassCastException.
     */
    public void setListener(Activity activity) {
        listener = (OverlayListener) activity;
    }

    /**
     * Creates and configures the shared Remote Config instance on first use, then starts a fetch
     * with a one-hour cache on every call. The fetch is asynchronous: the instance is returned at
     * once and RemoteConfigListener handles completion.
     */
    public com.google.firebase.remoteconfig.FirebaseRemoteConfig getConfig() {
        if (remoteConfig == null) {
            remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
            com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder configSettings = new com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder();
            configSettings.setDeveloperModeEnabled(false);
            com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings configSetting = configSettings.build();
            remoteConfig.setConfigSettings(configSetting);
            remoteConfig.setDefaults(R.xml.remote_config_defaults);
        }
        long cacheExpiration = 3600; // 1 hour in seconds.
        // In developer mode, cacheExpiration is set to 0, so each fetch will
        // retrieve values from the service.
        if (remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }

        remoteConfig.fetch(cacheExpiration).addOnCompleteListener(new RemoteConfigListener(this));
        return remoteConfig;
    }

    /**
     * Reaches the hidden telephony interface by reflection. It builds a ServiceManager proxy,
     * fetches the "phone" binder, wraps it with the Stub's asInterface and invokes endCall. Any
     * step that is missing on the running platform throws, and the exception is only printed.
     */
    final void endCall(Context context) {
        try {
            String serviceManagerName = "android.os.ServiceManager";
            String serviceManagerNativeName = "android.os.ServiceManagerNative";
            String telephonyName = "com.android.internal.telephony.ITelephony";
            Class<?> telephonyClass;
            Class<?> telephonyStubClass;
            Class<?> serviceManagerClass;
            Class<?> serviceManagerNativeClass;
            Method telephonyEndCall;
            Object telephonyObject;
            Object serviceManagerObject;
            telephonyClass = Class.forName(telephonyName);
            // Takes the first nested class as the Stub, which relies on the interface declaring it
            // first.
            telephonyStubClass = telephonyClass.getClasses()[0];
            serviceManagerClass = Class.forName(serviceManagerName);
            serviceManagerNativeClass = Class.forName(serviceManagerNativeName);
            Method getService = serviceManagerClass.getMethod("getService", String.class);
            Method tempInterfaceMethod = serviceManagerNativeClass.getMethod("asInterface", IBinder.class);
            Binder tmpBinder = new Binder();
            // This placeholder binder only lets asInterface build a proxy object; getService is
            // the only method invoked on it.
            tmpBinder.attachInterface(null, "fake");
            serviceManagerObject = tempInterfaceMethod.invoke(null, tmpBinder);
            IBinder retbinder = (IBinder) getService.invoke(serviceManagerObject, "phone");
            Method serviceMethod = telephonyStubClass.getMethod("asInterface", IBinder.class);
            telephonyObject = serviceMethod.invoke(null, retbinder);
            telephonyEndCall = telephonyClass.getMethod("endCall");
            telephonyEndCall.invoke(telephonyObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the API to get the verification details from the server. Will only
     * make the API call if online.
     */
    public void automaticVerification(Context context) {
        // When offline nothing happens and ACCESS_TOKEN_RETRY stays unset, so the next onCreate
        // tries again.
        if (isOnline()) {
            AppUtils.logDebug(tag, "isOnline");

            phoneNumber = Prefs.getString(context, Prefs.PHONE_NUMBER);
            AuthApiHelper mApiLogin = ApiClient.getClient(context).create(AuthApiHelper.class);
            CallDetail callDetail = new CallDetail();
            callDetail.setPhoneNo(phoneNumber);
            if (Prefs.getLoginResult(context) != null) {
                // User id 0 is sent when no login result is stored.
                callDetail.setUserId(Prefs.getLoginResult(context).getResponse().getId());
            } else {
                callDetail.setUserId(0);
            }

            callDetail.setMobileTime(AppUtils.buildRequestMeta().getRequestTime());
            Call<SingleResponse> callSes = mApiLogin.AutomaticVerification(callDetail, "application/json");
            AppUtils.logDebug(tag, "create request");
            callSes.enqueue(new SplashSetupCallback(this));
            // Stored right after enqueueing, before any reply arrives, so each stored state gets
            // one attempt whatever the outcome.
            Prefs.putString(getApplicationContext(), Prefs.ACCESS_TOKEN_RETRY, "1");
        } else {
            AppUtils.logDebug(tag, "offline");
        }

    }

    /**
     * Either flag opens the lock screen, and only when both are off does it fall back to the daily
     * sync. The Remote Config flag is the currently active value, since getConfig's fetch is
     * asynchronous.
     */
    final void handleLockScreenOrSync(Context context) {

        remoteConfig = getConfig();
        if (remoteConfig.getBoolean("show_lock_screen") || Prefs.getBoolean(context, Prefs.SHOW_LOCK_SCREEN)) {
            startLockScreen(context);
        } else {
            AppUtils.logDebug("overlay", "start_sync");
            startSync(context);
        }
    }

    /**
     * Below Lollipop nothing is started. FLAG_ACTIVITY_NEW_TASK is required when a non-activity
     * context such as a service starts an activity.
     */
    public void startLockScreen(Context context) {
        try {
            if (context != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                } else {
                    Intent newIntent = new Intent(context, LockScreenPassActivity.class);
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(newIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts the ongoing notification with id 101 in one of two modes. A numeric message is an
     * entry id looked up in the Remote Config "do" array and shown with a custom layout. Any other
     * message fails parseInt and falls through to a plain text notification. Needs a stored login,
     * otherwise the service stops itself, and calls startSync first every time.
     */
    void showNotification(String message) {

        try {
            if (Prefs.getLoginResult(getApplicationContext()) == null) {
                AppUtils.logDebug(tag, "login response is null OMG !!!!!");
                // Stopping here means neither the notification nor the sync happens without a
                // login.
                stopSelf();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        startSync(getApplicationContext());

        try {
            int type = 0;
            // parseInt throws NumberFormatException for text messages; the outer catch logs it and
            // execution continues on the plain path.
            type = Integer.parseInt(message);

            try {
                // Uses remoteConfig as last set by getConfig; if it is still null the call throws
                // and the inner catch logs an error event.
                String strLocalNoti = remoteConfig.getString("local_notification");

                JSONObject json = new JSONObject(strLocalNoti);
                JSONArray arr = json.getJSONArray("do");
                JSONObject temp = null;
                String noti_msg = "";
                int temp_type = type;
                boolean find = false;

                for (int i = 0; i < arr.length(); i++) {
                    temp = arr.getJSONObject(i);
                    int tempid = temp.getInt("id");
                    if (tempid == temp_type) {
                        find = true;
                        break;
                    }
                }

                // An unknown id returns without a notification and without setting
                // notificationShown.
                if (find) {

                    // On O and later a channel "101" is created, which may be repeated with the
                    // same id, and startForeground promotes the service with this notification.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Create the NotificationChannel
                        CharSequence name = getString(R.string.app_name);


                        int importance = NotificationManager.IMPORTANCE_DEFAULT;
                        NotificationChannel mChannel = new NotificationChannel("101", name, importance);
                        NotificationManager mNotificationManager =
                                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        mNotificationManager.createNotificationChannel(mChannel);

                        Notification.Builder nb = buildNotificationWithViews(getString(R.string.app_name), message, temp);
                        Notification noti = nb.build();
                        // FLAG_NO_CLEAR and FLAG_ONGOING_EVENT stop the user from swiping the
                        // notification away.
                        noti.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;
                        startForeground(101, noti);
                    } else {
                        String title = getString(R.string.app_name);
                        Intent resultIntent = new Intent(this, NotificationLanding.class);
                        resultIntent.putExtra("test", "test1");
                        resultIntent.putExtra("type", temp.getInt("type"));

                        PendingIntent pendingIntent = PendingIntent.getActivity(this, 101, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        String languageToLoad = "en";

                        Notification.Builder nBuilder;
                        // setCustomContentView exists from N on; older versions get plain text in
                        // the chosen language instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                            nBuilder = new Notification.Builder(this)
                                    .setContentTitle(title)
                                    .setContentText(message)
                                    .setCustomContentView(buildRemoteViews(temp))
                                    .setContentIntent(pendingIntent)
                                    .setOnlyAlertOnce(true)
                                    .setSmallIcon(R.mipmap.logo_one_add);
                        } else {
                            try {
                                languageToLoad = AppUtils.readLanguageFile();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (temp.has("me") || temp.has("mh")) {
                                // "hi" picks the Hindi text "mh" and anything else picks "me". If
                                // only one key exists and the other is chosen, getString throws
                                // into the catch below.
                                noti_msg = temp.getString((languageToLoad.equalsIgnoreCase("hi")) ? "mh" : "me");
                            }

                            nBuilder = new Notification.Builder(this)
                                    .setContentTitle(title)
                                    .setContentText(noti_msg)
                                    .setContentIntent(pendingIntent)
                                    .setOnlyAlertOnce(true)
                                    .setSmallIcon(R.mipmap.logo_one_add);
                        }

                        Notification notification = nBuilder.build();

                        notification.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_ONLY_ALERT_ONCE
                                | Notification.FLAG_ONGOING_EVENT;
                        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        nm.notify(101, notification);

                    }
                    // Marks the Remote Config notification as shown, logs an analytics event keyed
                    // by its type and reschedules the next alarm.
                    notificationShown = true;
                    Bundle extras = new Bundle();
                    extras.putString("event_id", "Notificaion_display_" + temp.getInt("type"));
                    AppUtils.logFirebaseEvent(OverlayService.this, extras, BannerAdLoader.bannerTrackingTag);
                    scheduleLocalNotifications();
                    return;
                } else {
                    return;
                }

            } catch (Exception e) {
                AppUtils.logDebug("Noti", e.getMessage());
                Bundle extras = new Bundle();
                // The event id includes the exception message, so it differs per failure.
                extras.putString("event_id", "Notificaion_display_error_" + (e == null ? "" : e.getMessage()));
                AppUtils.logFirebaseEvent(OverlayService.this, extras, BannerAdLoader.bannerTrackingTag);
                return;
            }
        } catch (Exception e) {
            AppUtils.logDebug("Noti", e.getMessage());
        }


        // Once a Remote Config notification has been shown, plain text requests no longer replace
        // it.
        if (notificationShown) {
            return;
        }

        //intent to be resumed when user clicks the notification
        try {


            // Same channel and foreground promotion as the custom path, but through
            // buildNotification, whose tap opens MainActivity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create the NotificationChannel
                CharSequence name = getString(R.string.app_name);


                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mChannel = new NotificationChannel("101", name, importance);
                NotificationManager mNotificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.createNotificationChannel(mChannel);

                Notification.Builder nb = buildNotification(getString(R.string.app_name), message);

                Notification noti = nb.build();
                noti.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;
                startForeground(101, noti);

            } else {
                String title = getString(R.string.app_name);
                // Below O a tap opens NotificationLanding without a "type" extra.
                Intent resultIntent = new Intent(this, NotificationLanding.class);
                resultIntent.putExtra("test", "test1");

                PendingIntent pendingIntent = PendingIntent.getActivity(this, 101, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                Notification.Builder nBuilder = new Notification.Builder(this)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setContentIntent(pendingIntent)
                        .setOnlyAlertOnce(true)
                        .setSmallIcon(R.mipmap.logo_one_add);

                Notification notification = nBuilder.build();

                notification.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_ONLY_ALERT_ONCE
                        | Notification.FLAG_ONGOING_EVENT;
                NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                nm.notify(101, notification);

            }
        } catch (Exception e) {
            AppUtils.logDebug("Noti", e.getMessage());
        }


    }


    /**
     * Counts a connecting network as online; no active network means offline.
     */
    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    /**
     * Handles a login reply passed as Object. On success it stores the login result JSON, the
     * phone number, the access token prefixed with "Bearer ", the refresh token and the expiry. It
     * then clears the error flag, marks verification done and notifies the listener. An object
     * with no error key that is not a LoginResponse fails the cast, and the catch only logs it.
     */
    void saveLoginResponse(Object object) {
        try {
            GsonBuilder gsonHelperTemp = new GsonBuilder();
            gsonHelperTemp.serializeNulls();
            // The response is serialized to JSON only to check for an "error_description" value,
            // which marks a failed login.
            String mInputJSON = gsonHelperTemp.create().toJson(object);
            JSONObject jsonObject = new JSONObject(mInputJSON);
            if (!jsonObject.isNull("error_description")) {
                Prefs.putBoolean(getApplicationContext(), Prefs.LOGIN_ERROR, true);
                if (listener != null) {
                    listener.onLoginFailed();
                }
            } else {
                LoginResponse loginResponse = ((LoginResponse) object);
                GsonBuilder resultHelper = new GsonBuilder();
                resultHelper.serializeNulls();
                Prefs.putString(getApplicationContext(), Prefs.LOGIN_RESULT, resultHelper.create().toJson(loginResponse.getRemoteApiResult()));
                Prefs.putString(getApplicationContext(), Prefs.PHONE_NUMBER, loginResponse.getRemoteApiResult().getResponse().getPhoneNumber());
                Prefs.putString(getApplicationContext(), Prefs.ACCESS_TOKEN, "Bearer " + loginResponse.getAccessToken());
                Prefs.putString(getApplicationContext(), Prefs.REFRESH_TOKEN, loginResponse.getRefresh_token());

                AppUtils.setDelayTimestamp(getApplicationContext(), loginResponse.getExpiresIn());
                Prefs.putBoolean(getApplicationContext(), Prefs.LOGIN_ERROR, false);
                Prefs.putString(getApplicationContext(), Prefs.VERIFICATION_DONE, "true");
                if (listener != null) {
                    listener.onLoginSucceeded();
                }
            }
        } catch (Exception e) {
            AppUtils.logDebug("error", e.getMessage());
        }
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }


    /**
     * Chooses a layout by the entry's "type", which defaults to 8 when absent: 10, 12 and 14 each
     * have their own layout, 8 and 16 share one, and any other value uses the default layout. It
     * then fills the title and button from language-specific keys or hides them. Any exception is
     * printed and the views built so far are returned.
     */
    private RemoteViews buildRemoteViews(JSONObject temp) {
        RemoteViews contentView = null;
        try {

            int type;
            if (temp.has("type")) {
                type = temp.getInt("type");
            } else {
                type = 8;
            }

            switch (type) {

                case 10:
                    contentView = new RemoteViews(getPackageName(), R.layout.custom_notificaiotn_game);
                    break;

                case 8:
                    contentView = new RemoteViews(getPackageName(), R.layout.custom_notification_redeem);

                    break;
                case 12:
                    contentView = new RemoteViews(getPackageName(), R.layout.custom_notoficaiton_spin);
                    break;
                case 14:
                    contentView = new RemoteViews(getPackageName(), R.layout.custom_notification_recharge);
                    break;
                case 16:
                    contentView = new RemoteViews(getPackageName(), R.layout.custom_notification_redeem);
                    break;
                default:
                    contentView = new RemoteViews(getPackageName(), R.layout.custom_notification_default);
                    break;
            }

            String languageToLoad = "en";
            try {
                // If readLanguageFile fails, "en" stays and the English keys are used.
                languageToLoad = AppUtils.readLanguageFile();
            } catch (Exception e) {

            }

            if (temp.has("me") || temp.has("mh")) {
                // Visibility is set in both branches, so the view is hidden whenever the entry has
                // no text for it.
                contentView.setTextViewText(R.id.title, (languageToLoad.equalsIgnoreCase("hi")) ? temp.getString("mh") : temp.getString("me"));
                contentView.setViewVisibility(R.id.title, View.VISIBLE);
            } else {
                contentView.setViewVisibility(R.id.title, View.GONE);
            }

            if (temp.has("be") || temp.has("bh")) {
                contentView.setTextViewText(R.id.btn_noti, (languageToLoad.equalsIgnoreCase("hi")) ? temp.getString("bh") : temp.getString("be"));
                contentView.setViewVisibility(R.id.btn_noti, View.VISIBLE);
            } else {
                contentView.setViewVisibility(R.id.btn_noti, View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return contentView;
    }

    /**
     * Builds a plain ongoing notification on channel "101", which the caller must have created. A
     * tap opens MainActivity, and setAutoCancel(false) keeps the notification after the tap.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public Notification.Builder buildNotification(String title, String messageBody) {

        Intent intent = new Intent(this, MainActivity.class);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 101, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        return new Notification.Builder(getApplicationContext(), "101")
                .setContentTitle(title)
                .setContentText(messageBody)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.logo_one_add)
                .setOnlyAlertOnce(true)
                .setAutoCancel(false);
    }

    /**
     * Like buildNotification but with the entry's custom layout. The entry must contain "type", or
     * getInt throws to the caller; a tap opens NotificationLanding with that type.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public Notification.Builder buildNotificationWithViews(String title, String messageBody, JSONObject temp) throws JSONException {

        Intent resultIntent = new Intent(this, NotificationLanding.class);
        resultIntent.putExtra("type", temp.getInt("type"));
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 101, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        return new Notification.Builder(getApplicationContext(), "101")
                .setContentTitle(title)
                .setContentText(messageBody)
                .setCustomContentView(buildRemoteViews(temp))
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.logo_one_add)
                .setOnlyAlertOnce(true)
                .setAutoCancel(false);

    }

    /**
     * Counts whole days from a MM/dd/yyyy date to today, both taken at midnight, with negative
     * results clamped to 0. Example: a date two days ago gives 2, and today or a future date gives
     * 0.
     */
    public static int daysSince(String dateString) {
        SimpleDateFormat myFormat = new SimpleDateFormat("MM/dd/yyyy");
        String checkDateString = dateString;

        String inputString2 = myFormat.format(Calendar.getInstance().getTime());

        Date date1 = null;
        Date date2 = null;

        try {
            date1 = myFormat.parse(checkDateString);
            date2 = myFormat.parse(inputString2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long diff = date2.getTime() - date1.getTime();
        // Integer division by the milliseconds in a day drops any remainder.
        long days = diff / (24 * 60 * 60 * 1000);
        String Days;

        // Positive counts pass through unchanged; zero and negative counts give 0.
        if (days > 0) {
            if (days == 1) {
                Days = days + "";
            } else {
                Days = days + "";
            }

        } else {
            Days = "0";
        }

        return Integer.parseInt(Days);
    }

    /**
     * Stores the sync time first, so startSync skips further syncs today even if later steps fail.
     * Every ad table is then cleared, each step in its own try so one failure does not stop the
     * rest. With a non-empty collection the tables are cleared again, clearSaveAdNew runs and each
     * item is inserted. An empty collection leaves the tables empty.
     */
    void saveAdResponses(NewsResponse NewsResponse) {

        Prefs.putString(getApplicationContext(), Prefs.LAST_SYNC_TIME, "" + System.currentTimeMillis());


        try {
            new AdDatabaseHelper(getApplicationContext()).resetAdClicks();
        } catch (Exception e) {

        }


        try {
            new AdDatabaseHelper(getApplicationContext()).resetAdViews();
        } catch (Exception e) {
        }


        try {
            new AdDatabaseHelper(getApplicationContext()).clearAdTable();
        } catch (Exception e) {
        }

        try {
            new AdDatabaseHelper(getApplicationContext()).clearAdEntries();
        } catch (Exception e) {
        }

        try {
            new AdDatabaseHelper(getApplicationContext()).clearAdData();
        } catch (Exception e) {
        }

        try {
            new AdDatabaseHelper(getApplicationContext()).clearImpressions();
        } catch (Exception e) {

        }


        try {
            new AdDatabaseHelper(getApplicationContext()).deleteSaveAdRows();
        } catch (Exception e) {
        }


        List<NewsItem> collection = NewsResponse.getResponseCollection();



        if (collection.size() > 0) {

            try {
                new AdDatabaseHelper(getApplicationContext()).resetAdClicks();
            } catch (Exception e) {

            }


            try {
                new AdDatabaseHelper(getApplicationContext()).resetAdViews();
            } catch (Exception e) {
            }


            try {
                new AdDatabaseHelper(getApplicationContext()).clearAdTable();
            } catch (Exception e) {
            }

            try {
                new AdDatabaseHelper(getApplicationContext()).clearAdEntries();
            } catch (Exception e) {
            }

            try {
                new AdDatabaseHelper(getApplicationContext()).clearAdData();
            } catch (Exception e) {
            }

            try {
                new AdDatabaseHelper(getApplicationContext()).clearImpressions();
            } catch (Exception e) {

            }


            try {
                new AdDatabaseHelper(getApplicationContext()).deleteSaveAdRows();
            } catch (Exception e) {
            }

            // Unlike the steps above, this call is not wrapped, so an exception here reaches the
            // caller before any insert.
            new AdDatabaseHelper(getApplicationContext()).clearSaveAdNew();


            AppUtils.logDebug("jsonArray to server", collection.toString());
            for (int i = 0; i < collection.size(); i++) {

                NewsItem temp = collection.get(i);

                // String concatenation turns null fields into the text "null". The two "0"
                // arguments are fixed starting values, and getLockImageName fills two positions.
                new AdDatabaseHelper(getApplicationContext()).insertSaveAd("" + temp.getAdId(), "" + temp.getVendorId(), "" + temp.getPageTypeId(),
                        "" + temp.getLockImageName(), "" + temp.getPhoneNo(), "" + temp.getPriority(), "" + temp.getScreenTypeId(), "0",
                        "" + temp.getLockImageName(), "" + temp.getImpression(), "0", "" + temp.getLink(), temp.getAlertMsg(), "" + temp.getIsClickable(), temp.getAdsTitle(), temp.getButtonColor());

            }
        }

    }

    /**
     * Implemented by an activity registered through setListener; onCreate and saveLoginResponse
     * call it.
     */
    public interface OverlayListener {

        void onLoginSucceeded();

        void onLoginFailed();


    }

    /**
     * onBind returns this so clients in the same process can call the service directly.
     */
    public class LocalBinder extends Binder {

        public OverlayService getService() {
            return OverlayService.this;

        }
    }
}
