/*
 * Drives the startup screen that runs after launch: it reads the launch intent, prepares device
 * state, checks the network, asks for a game session, picks the live server and then moves a
 * progress bar through numbered steps. setProgressStep stores a step and calls updateProgress,
 * which sets a status line and hands a target image level to LevelAnimator; runStep sends a server
 * request that depends on the current step. A static uiHandler, the ScreenScaler instance and the
 * socket layer are shared with the other classes of the package, and the handler is handed to
 * ScreenScaler on each resume. Each alert (timeout, new version, rejoin, no internet, SSL error)
 * fills the same alert_dialog layout and sizes it against a 1280x720 design. The layout must be
 * set and bound before any step is set, because setProgressStep writes to noteText.
 */
package app.cyranix;

import app.base.BaseActivity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.os.PowerManager;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import cb.cyranix.utils.AppLog;
import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.FontProvider;
import cb.cyranix.utils.ImageLoader;
import cb.cyranix.utils.LoadingDialog;
import cb.cyranix.utils.ScreenScaler;
import cb.cyranix.utils.SessionUtils;
import cb.cyranix.utils.SoundManager;
import cyranix.sdk.EventReporter;
import cyranix.sdk.SocketManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;

public class LoginActivity extends BaseActivity
{
    /**
     * Static, so an id read from one launch stays visible to later instances; it becomes null for
     * a VIEW intent that carries no data.
     */
    public static String deepLinkId = "";
    /**
     * Created in initHandler and cleared in onDestroy; onResume copies it into
     * ScreenScaler.gameHandler so messages for this screen reach LoginMessageHandler.
     */
    public static Handler uiHandler;
    /**
     * Static seconds counter that startProgressTimer resets to 0 each time it schedules the idle
     * timer task.
     */
    static int elapsedSeconds;
    /**
     * Static, so one idle timer is shared by all instances; startProgressTimer cancels it and
     * replaces it with a new Timer, because a cancelled Timer cannot be scheduled again.
     */
    static Timer progressTimer = new Timer();
    private final int tickIntervalMs = 1000;
    LoadingDialog lifecycleHelper;
    ScreenScaler appConfig = ScreenScaler.getInstance();
    SoundManager deviceHelper;
    /**
     * Progress units per animation tick, recomputed in updateProgress whenever a new step is set.
     */
    float progressRate;
    /**
     * Progress reached so far, on the same 0 to 10000 scale as the target level; updateProgress
     * picks the status text from it.
     */
    int loadingElapsed;
    Timer connectTimer;
    TextView noteText;
    ImageView progressImage;
    /**
     * Guard so requestLogin sends the user profile at most once for each activity instance.
     */
    private boolean spRequested = false;
    /**
     * Guard so connectServer runs its body at most once for each activity instance.
     */
    private boolean chooseServerCalled = false;
    private HashMap<String, String> requestHeaders;
    /**
     * Current loading step, from 0 to 100; updateProgress multiplies it by 100 to get the image
     * level.
     */
    private int progressStep;
    /**
     * Set by releaseViews just before it calls recycleViews, which only walks the views within
     * 8000 ms of this time.
     */
    private long startTimeMs = 0;

    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onDestroy()
    {
        // Views are released after the superclass call; the static handler is then dropped so it
        // no longer refers to this destroyed screen.
        super.onDestroy();
        releaseViews();
        uiHandler = null;
        try
        {
            // Only the version dialog is closed here; the other dialogs held by this activity are
            // left as they are.
            if (versionDialog != null && versionDialog.isShowing())
            {
                AppPreferences.dismissDialog(versionDialog);
            }
        }
        catch (Exception e)
        {
           e.printStackTrace();;
        }
    }

    @Override
    protected void onResume()
    {
        // Runs on every resume, so after coming back from another screen the shared handler and
        // the socket context point at this activity again.
        super.onResume();
        appConfig.gameHandler = uiHandler;
        SocketManager.setContext(this);
    }

    /**
     * Must run after setContentView; it resets the progress image to level 0, an empty bar.
     */
    private void bindViews() {
        progressImage = (ImageView) findViewById(R.id.login_progress);
        noteText = (TextView) findViewById(R.id.login_note);
        progressImage.setImageLevel(0);
    }

    Dialog timeoutDialog;
    /**
     * Builds the dialog on the first call and shows it then; later calls show it only while the
     * activity is not finishing or destroyed and the dialog is not already on screen. isDestroyed
     * exists only from API 17, so older devices check isFinishing alone. Any exception while
     * deciding means nothing is shown.
     */
    final void showTimeoutDialog() {
        boolean showDialog = false;
        try
        {
            if (timeoutDialog == null)
            {
                showDialog = true;
                timeoutDialog = new Dialog(this, R.style.Theme_Transparent);
                timeoutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                timeoutDialog.setContentView(R.layout.alert_dialog);
                timeoutDialog.setCancelable(false);
            }
            else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            {
                if (!(isFinishing() || isDestroyed() || timeoutDialog.isShowing()))
                {
                    showDialog = true;
                }
            }
            else if (!(isFinishing() || timeoutDialog.isShowing()))
            {
                showDialog = true;
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            showDialog = false;
        }

        if (showDialog == false)
        {
            return;
        }

        // The background bitmap is set again on every showing, not only when the dialog is first
        // created.
        ImageView dialogBackground = (ImageView) timeoutDialog.findViewById(R.id.background_image);
        dialogBackground.setImageBitmap(ImageLoader.getInstance(getApplicationContext()).getBackgroundBitmap(getApplicationContext()));

        FrameLayout mainFrame = (FrameLayout) timeoutDialog.findViewById(R.id.main_frame);
        LinearLayout mainContainer = (LinearLayout) timeoutDialog.findViewById(R.id.main_linear);
        TextView headingText = (TextView) timeoutDialog.findViewById(com.razorpay.R.id.title);
        ImageView dividerImage = (ImageView) timeoutDialog.findViewById(R.id.line);
        TextView messageText = (TextView) timeoutDialog.findViewById(com.razorpay.R.id.message);
        Button primaryButton = (Button) timeoutDialog.findViewById(R.id.button1);


        // Text sizes are given in pixels, after ScreenScaler.scale turns the design size into a
        // size for this screen.
        headingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(40.0F));
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(30.0F));
        primaryButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(30.0F));
        headingText.setTypeface(FontProvider.getPoetSenOne());
        messageText.setTypeface(FontProvider.getPoetSenOne());
        primaryButton.setTypeface(FontProvider.getPoetSenOne());

        headingText.setText("Time out");
        messageText.setText("You didn't take action 2 times, so system automatically lead you to dashboard. ");
        primaryButton.setText("OK");

        // Multiplying and then dividing by the same design size gives the full screen width and
        // height, so the outer frame fills the screen.
        int frameWidth = 1280 * appConfig.screenWidth / 1280;
        int frameHeight = 720 * appConfig.screenHeight / 720;

        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(frameWidth, frameHeight, Gravity.CENTER);
        mainFrame.setLayoutParams(frameLayoutParams);


        // The content column is 650 of 1280 design pixels wide; on a 1920-pixel-wide screen that
        // is 650*1920/1280 = 975 pixels.
        int mainWidth = ((650 * appConfig.screenWidth) / 1280);

        FrameLayout.LayoutParams mainLayoutParams = new FrameLayout.LayoutParams(mainWidth, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        mainContainer.setLayoutParams(mainLayoutParams);

        int dividerWidth, dividerHeight;
        // The divider keeps its 543x30 design ratio: at 1920 pixels wide, 543*1920/1280 = 814 wide
        // and 814*30/543 = 44 high, with integer division.
        dividerWidth = (543 * appConfig.screenWidth) / 1280;
        dividerHeight = (dividerWidth * 30) / 543;

        LinearLayout.LayoutParams dividerLayoutParams = new LinearLayout.LayoutParams(dividerWidth, dividerHeight);
        // The divider margins are a fixed 15 raw pixels, while the message margins below are
        // scaled by the screen height, 15*1080/720 = 22 on a 1080-pixel-high screen.
        int margin = 15;
        dividerLayoutParams.bottomMargin = margin;
        dividerLayoutParams.topMargin = margin;
        dividerImage.setLayoutParams(dividerLayoutParams);

        LinearLayout.LayoutParams messageLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageLayoutParams.bottomMargin = messageLayoutParams.topMargin = margin * appConfig.screenHeight / 720;

        messageText.setLayoutParams(messageLayoutParams);

        int buttonWidth, buttonHeight, buttonMargin;
        // The button keeps its 177x77 design ratio: at 1920 pixels wide it is 265x115, and its top
        // margin is a fifth of the height, 23 pixels.
        buttonWidth = (177 * appConfig.screenWidth) / 1280;
        buttonHeight = (buttonWidth * 77) / 177;
        LinearLayout.LayoutParams buttonsLayoutParams = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
        buttonMargin = buttonHeight / 5;
        buttonsLayoutParams.topMargin = buttonMargin;
        primaryButton.setLayoutParams(buttonsLayoutParams);

        // The OK click goes to LoginResetListener, which is the only action this dialog offers
        // because it cannot be cancelled.
        primaryButton.setOnClickListener(new LoginResetListener(this));

        AppPreferences.showDialog(timeoutDialog);
    }

    /**
     * Sends the user profile once, then moves the bar to step 65; a second call only logs and
     * returns.
     */
    final void requestLogin() {
        AppLog.error("LOGIN", "CALL SP :  " + spRequested);
        if (this.spRequested)
        {
            return;
        }
        this.spRequested = true;
        EventReporter.sendUserProfile(false);
        setProgressStep(65);
    }

    /**
     * The delayed runnable is posted on a Handler bound to the calling thread's Looper, so this
     * must be called from a thread that has one, such as the UI thread. The bar moves to step 30
     * at once, a second before the runnable runs.
     */
    final void startDelayedStep() {
        new Handler().postDelayed(new LoginDelayedRunnable(this), 1000);
        setProgressStep(30);
    }

    /**
     * Maps the current step to a request: step 30 sends nothing, steps 40 and 45 ask for the
     * config, steps 60 and 65 send the user profile, and any other step sends nothing. For
     * example, after requestLogin has set step 65, a call here sends the profile again.
     */
    final void runStep() {
        int i = this.progressStep;
        if (i == 30) {
            // nothing to request at this step
        } else if (i != 40 && i != 45) {
            if (i == 60) {
                EventReporter.sendUserProfile(false);
            } else if (i == 65) {
                EventReporter.sendUserProfile(false);
            }
        } else {
            EventReporter.requestConfig();
        }
    }

    /**
     * Restarts the idle timer: the old one is cancelled, elapsedSeconds goes back to 0, and
     * LoginIdleTimerTask runs at once and then every 1000 ms on the timer's own thread, not on the
     * UI thread.
     */
    final void startProgressTimer() {
        Timer t = progressTimer;
        if (t != null) {
            try {
                t.cancel();
            } catch (Exception e) {
               e.printStackTrace();;
            }
            elapsedSeconds = 0;
            progressTimer = null;
            progressTimer = new Timer();
        } else {
            progressTimer = new Timer();
            elapsedSeconds = 0;
        }
        progressTimer.scheduleAtFixedRate(new LoginIdleTimerTask(this), 0, 1000);
    }

    private void onAnimationDone() {
        AppLog.error("LOGIN", "POST ANIMATION");
        checkPermissionsAndLogin();
    }

    /**
     * Without a connection only the no-internet dialog is shown and no session is asked for; with
     * one, the network type is recorded before the session request so the label is already set.
     */
    private void checkPermissionsAndLogin() {
        AppLog.error("LOGIN", "POST PERMISSION CHECK");
        if(SocketManager.isNetworkAvailable(getApplicationContext())){
            new ConnectionDialogs().updateConnectionType();
            SessionUtils.requestGameSession(new LoginCallback(this), this);
        }else {
            new ConnectionDialogs().showNoInternetDialog();
        }
    }

    /**
     * startTimeMs is stamped just before the walk so recycleViews starts inside its 8000 ms
     * window; each step has its own try so a failure in one does not skip the other.
     */
    private void releaseViews() {
        try {
            startTimeMs = SystemClock.elapsedRealtime();
            recycleViews((ViewGroup) findViewById(R.id.main_frame));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            requestHeaders = null;
        } catch (Exception e) {
           e.printStackTrace();;
        }
    }

    /**
     * Converts the step to an image level by multiplying it by 100, so step 30 gives 3000 and step
     * 100 gives 10000.
     */
    final void updateProgress() {
        int targetProgress = (this.progressStep * 10000) / 100;
        // The rate is only recomputed right after a new step, so it stays fixed while one step
        // animates. Example: moving from 0 to step 30 gives 5*(3000-0)/1000 = 15 units per tick.
        if (this.needsRateCalc) {
            this.progressRate = ((float) 5) * ((float) (targetProgress - this.loadingElapsed)) / ((float) 1000);
            this.needsRateCalc = false;
        }
        // The status text follows progress in bands of 2000 units; at 10000 or more the text is
        // not changed and the last one stays.
        if (this.loadingElapsed < 2000) {
            this.noteText.setText("Connecting Server...");
        } else if (this.loadingElapsed < 4000) {
            this.noteText.setText("Getting Your Chips...");
        } else if (this.loadingElapsed < 6000) {
            this.noteText.setText("Getting Online Users...");
        } else if (this.loadingElapsed < 8000) {
            this.noteText.setText("Getting Leaderboard...");
        } else if (this.loadingElapsed < 10000) {
            this.noteText.setText("Getting Active Tables...");
        }
        // Each call posts one LevelAnimator 5 ms later on a Handler of the calling thread,
        // carrying the target level for this step.
        new Handler().postDelayed(new LevelAnimator(this, targetProgress), 5);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The sign-up flag is cleared both in the preferences and in the field before any server
        // reply can set it again.
        AppPreferences.setIsSignUpReceived(false);
        signUpReceived = false;

        try
        {
            Intent appLinkIntent = getIntent();
            String appLinkAction = appLinkIntent.getAction();
            Uri appLinkData = appLinkIntent.getData();

            // A deep link id is only read from VIEW intents; for other actions the static value
            // from an earlier launch is kept.
            if (Intent.ACTION_VIEW.equals(appLinkAction))
            {
                if (appLinkData != null)
                {
                    deepLinkId = appLinkData.getQueryParameter("id");
                }
                else
                {
                    deepLinkId = null;
                }
            }

        }
        catch (Exception ex)
        {
      ex.printStackTrace();
        }
        FontProvider.init(new WeakReference(this));
        this.deviceHelper = SoundManager.getInstance(this);
        // The LoadingDialog is given the field's current value, which is still null here on a
        // fresh instance.
        this.lifecycleHelper = new LoadingDialog(this, this.lifecycleHelper);

        AppPreferences.counter = 1;
        this.requestHeaders = new HashMap();
        Settings.System.getInt(this.getContentResolver(), Settings.System.AUTO_TIME, 0);
        appConfig.tutorialStartTime = SystemClock.elapsedRealtime();

        try
        {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if ( powerManager != null )
            {
                // The wake lock is taken with a timeout of 5*60*1000 = 300000 ms, so the system
                // releases it after five minutes without an explicit release call.
                PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "CALL_BREAK:WAKELOCK");
                long timeout = 5 * 60 * 1000L;
                wakeLock.acquire(timeout);
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if ( notificationManager != null )
            {
                // Every notification the app has posted is removed once this screen starts.
                notificationManager.cancelAll();
            }
        }
        catch ( Exception ex )
        {
            ex.printStackTrace();
        }

        AppPreferences.setUserLanguage(Locale.getDefault().getLanguage());
        // Launch extras are only read when the intent carries a bundle; without one, lastMessage
        // and retryCount keep their current values.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("offline_join")) {
                String tempMsg = getIntent().getExtras().getString("offline_join");
                // The offline join message is kept only when it is non-empty and the launch came
                // from a notification; clearing the notification flag makes sure it is taken up
                // once.
                if (tempMsg != null && tempMsg.length() > 0 && AppPreferences.isFromNotification()) {
                    AppPreferences.lastMessage = tempMsg;
                    AppPreferences.setFromNotification(false);
                    AppLog.error("LOGIN", " SET OFFLINE DATA : " + AppPreferences.lastMessage);
                }
            }
            if (getIntent().getExtras().containsKey("spof")) {
                AppPreferences.retryCount = getIntent().getExtras().getInt("spof");
            }
        }

        // ScreenScaler is attached before the layout is set, so the scaled sizes used by the
        // dialogs refer to this activity.
        this.appConfig.attach(this);
        setContentView(R.layout.login);

        // Views are bound, then the handler is made, then the network check and session request
        // run, so noteText and uiHandler exist before anything else in this screen uses them.
        bindViews();

        initHandler();
        onAnimationDone();
    }

    /**
     * Runs at most once per instance. If the activity is already finishing or destroyed, the app
     * is marked as not running and the whole process is killed instead of connecting.
     */
    final void connectServer() {
        AppLog.error("LOGIN", "CONNECT SERVER : isChooseServerCalled " + this.chooseServerCalled);
        if (this.chooseServerCalled)
        {
            return;
        }
        this.chooseServerCalled = true;
        boolean isFinished = false;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            if (isFinishing() || isDestroyed())
            {
                isFinished = true;
            }
        }
        else
        {
            if (isFinishing())
            {
                isFinished = true;
            }
        }
        if (isFinished) {
            AppLog.error("LOGIN", "CONNECT SERVER : ACTIVITY FINISHED ");
            AppPreferences.setIsAppisRunning(false);
            finish();
            Process.killProcess(Process.myPid());
            System.exit(0);
            return;
        }

        // The live URL from the preferences becomes both the base URL and the server URL, and the
        // connection state is set to "live".
        SocketManager.baseUrl = AppPreferences.getLiveUrl();
        SocketManager.serverUrl = SocketManager.baseUrl;
        SocketManager.connectionState = "live";
        // With load balancing enabled the server is chosen by an HTTP request first; otherwise the
        // flow goes straight to the delayed step at 30.
        if (AppPreferences.isLoadBalancingEnabled())
        {
            this.requestChooseServer();
        }
        else
        {
            this.startDelayedStep();
        }
    }

    /**
     * The Handler is built on the thread that calls it, which is the UI thread when it runs from
     * onCreate.
     */
    private void initHandler() {
        uiHandler = new Handler(new LoginMessageHandler(this));
    }

    private void requestChooseServer() {
        // Step 5 shows the bar moving before the request goes out.
        setProgressStep(5);
        try {
            // The app's version name goes in the request body as "v"; if the package lookup fails,
            // the exception is printed and no request is sent.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            String chooseServerUrl = SocketManager.baseUrl + "/chooseServer";
            AppLog.error("LOGIN", "URL : " + chooseServerUrl);
            // The request is a form POST to base URL plus "/chooseServer" with high priority and
            // no cached response; the tag lets the AndroidNetworking library cancel it by name,
            // and the reply string goes to LoginResponseListener.
            com.androidnetworking.AndroidNetworking.post(chooseServerUrl).addBodyParameter("DeviceType", "android").addBodyParameter("v", versionName).addBodyParameter("new_encryption", "1").setTag("chooseServer").doNotCacheResponse().setPriority(com.androidnetworking.common.Priority.HIGH).build().getAsString(new LoginResponseListener(this));
        } catch (Exception e) {
            e.printStackTrace();;
        }
    }

    /**
     * Needs noteText to be bound. Each call makes the note visible, stores the step, asks for a
     * new rate and starts the animation toward the new level.
     */
    final void setProgressStep(int step) {
        this.noteText.setVisibility(View.VISIBLE);
        this.progressStep = step;
        this.needsRateCalc = true;
        updateProgress();
    }

    /**
     * Walks the children from last to first and goes down into nested groups; image views lose
     * their drawable and bitmap, and every leaf view loses its background. A null group, or a call
     * made more than 8000 ms after startTimeMs, does nothing.
     */
    public void recycleViews(ViewGroup V) {
        if (SystemClock.elapsedRealtime() - this.startTimeMs <= 8000L && V != null) {
            for (int i = V.getChildCount() - 1; i >= 0; i--) {
                View child = V.getChildAt(i);
                if (child instanceof ViewGroup) {
                    recycleViews((ViewGroup) child);
                } else if (child != null) {
                    try {
                        if (child instanceof ImageView) {
                            try {
                                ((ImageView) child).setImageResource(0);
                                ((ImageView) child).setImageBitmap(null);
                            } catch (Exception e) {
                                e.printStackTrace();;
                            }
                        }
                        child.setBackgroundResource(0);
                    } catch (Exception e) {
                        e.printStackTrace();;
                    }
                }
            }
        }
    }

    /**
     * Set to true by setProgressStep and cleared by updateProgress once the rate for the new step
     * has been computed.
     */
    private boolean needsRateCalc;
    Dialog rejoinDialog;
    Dialog sslErrorDialog;
    boolean signUpReceived;
    boolean stateFlag = false;
    boolean statusFlag = false;
    String pendingAction = null;

    Dialog noInternetDialog;
    boolean initialized = false;
    boolean readyFlag = false;

    Dialog versionDialog;
    /**
     * Field separate from AppPreferences.retryCount, which the "spof" launch extra sets.
     */
    int retryCount = 4;
    int retries = 0;

    /**
     * Follows the same create-or-show rules as the timeout dialog. A mandatory version hides the
     * second button, so the only choice is the first one.
     */
    private void showVersionDialog(boolean isMandatory) {

        boolean showDialog = false;
        try {
            if (versionDialog == null) {

                showDialog = true;
                versionDialog = new Dialog(this, R.style.Theme_Transparent);
                versionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                versionDialog.setContentView(R.layout.alert_dialog);
                versionDialog.setCancelable(false);
            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!(isFinishing() || isDestroyed() || versionDialog.isShowing())) {
                    showDialog = true;

                }
            } else if (!(isFinishing() || versionDialog.isShowing())) {
                showDialog = true;

            }

        } catch (Exception e) {
          e.printStackTrace();;
          showDialog = false;
        }

        if (showDialog == false) {
            return;
        }


        ImageView backgroundImage = (ImageView) versionDialog.findViewById(R.id.background_image);
        backgroundImage.setImageBitmap(ImageLoader.getInstance(getApplicationContext()).getBackgroundBitmap(getApplicationContext()));

        FrameLayout mainFrame = (FrameLayout) versionDialog.findViewById(R.id.main_frame);
        LinearLayout mainLinear = (LinearLayout) versionDialog.findViewById(R.id.main_linear);
        TextView message = (TextView) versionDialog.findViewById(com.razorpay.R.id.title);
        ImageView line = (ImageView) versionDialog.findViewById(R.id.line);
        TextView code = (TextView) versionDialog.findViewById(com.razorpay.R.id.message);
        Button button1 = (Button) versionDialog.findViewById(R.id.button1);
        Button button2 = (Button) versionDialog.findViewById(R.id.button2);

        message.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(40.0F));
        code.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(30.0F));
        button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(30.0F));
        button2.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(30.0F));
        message.setTypeface(FontProvider.getPoetSenOne());
        code.setTypeface(FontProvider.getPoetSenOne());
        button1.setTypeface(FontProvider.getPoetSenOne());
        button2.setTypeface(FontProvider.getPoetSenOne());

        // Both texts come from string resources, so the mandatory and optional wording can change
        // without touching code.
        if (isMandatory) {
            message.setText(getResources().getString(R.string.mandatory_version_title));
            button2.setVisibility(View.GONE);
            code.setText(getResources().getString(R.string.mandatory_version_message));
            button1.setText(getResources().getString(R.string.mandatory_version_ok));
        } else {
            message.setText(getResources().getString(R.string.new_version_title));
            button2.setVisibility(View.VISIBLE);
            code.setText(getResources().getString(R.string.new_version_message));
            button1.setText(getResources().getString(R.string.new_version_yes));
            button2.setText(getResources().getString(R.string.new_version_no));
        }

        int screenWidth, screenHeight;
        // As in the timeout dialog, the frame fills the screen and the column is 650 of 1280
        // design pixels wide.
        screenWidth = (1280 * appConfig.screenWidth) / 1280;
        screenHeight = (720 * appConfig.screenHeight) / 720;

        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(screenWidth, screenHeight, Gravity.CENTER);
        mainFrame.setLayoutParams(flp);

        int linearWidth;
        linearWidth = (650 * appConfig.screenWidth) / 1280;
        flp = new FrameLayout.LayoutParams(linearWidth, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        mainLinear.setLayoutParams(flp);


        int lineWidth, lineHeight, margins;
        lineWidth = (543 * appConfig.screenWidth) / 1280;
        lineHeight = (lineWidth * 30) / 543;

        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(lineWidth, lineHeight);
        margins = 15;
        llp.bottomMargin = margins;
        llp.topMargin = margins;
        line.setLayoutParams(llp);

        llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llp.topMargin = llp.bottomMargin = margins * appConfig.screenHeight / 720;

        code.setLayoutParams(llp);

        int buttonW, buttonH, buttonMargin;
        buttonW = (177 * appConfig.screenWidth) / 1280;
        buttonH = (buttonW * 77) / 177;
        llp = new LinearLayout.LayoutParams(buttonW, buttonH);
        buttonMargin = buttonH / 5;
        llp.topMargin = buttonMargin;
        // The second button gets the same size and top margin plus a left gap of a tenth of the
        // button width, 26 pixels when the width is 265.
        button1.setLayoutParams(llp);

        llp = new LinearLayout.LayoutParams(buttonW, buttonH);
        llp.topMargin = buttonMargin;
        llp.leftMargin = buttonW / 10;
        button2.setLayoutParams(llp);
        // The first button always goes to VersionYesListener and the second to LoginClickListener,
        // in both the mandatory and the optional case.
        button1.setOnClickListener(new VersionYesListener(this));
        button2.setOnClickListener(new LoginClickListener(this));

        AppPreferences.showDialog(versionDialog);
    }

    /**
     * Follows the same create-or-show rules as the other dialogs. The string passed in is only
     * handed to the yes listener, LoginProfileListener.
     */
    private void showRejoinDialog(String userID) {

        boolean showDialog = false;
        try {
            if (rejoinDialog == null) {

                showDialog = true;
                rejoinDialog = new Dialog(this, R.style.Theme_Transparent);
                rejoinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                rejoinDialog.setContentView(R.layout.alert_dialog);
                rejoinDialog.setCancelable(false);
            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!(isFinishing() || isDestroyed() || rejoinDialog.isShowing())) {
                    showDialog = true;

                }
            } else if (!(isFinishing() || rejoinDialog.isShowing())) {
                showDialog = true;

            }

        } catch (Exception e) {
           e.printStackTrace();;
           showDialog = false;
        }

        if (showDialog == false) {
            return;
        }


        ImageView backgroundImage = (ImageView) rejoinDialog.findViewById(R.id.background_image);
        backgroundImage.setImageBitmap(ImageLoader.getInstance(getApplicationContext()).getBackgroundBitmap(getApplicationContext()));

        FrameLayout mainFrame = (FrameLayout) rejoinDialog.findViewById(R.id.main_frame);
        LinearLayout mainLinear = (LinearLayout) rejoinDialog.findViewById(R.id.main_linear);
        TextView message = (TextView) rejoinDialog.findViewById(com.razorpay.R.id.title);
        ImageView line = (ImageView) rejoinDialog.findViewById(R.id.line);
        TextView code = (TextView) rejoinDialog.findViewById(com.razorpay.R.id.message);
        Button button1 = (Button) rejoinDialog.findViewById(R.id.button1);
        Button button2 = (Button) rejoinDialog.findViewById(R.id.button2);

        message.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(40.0F));
        code.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(30.0F));
        button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(30.0F));
        button2.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(30.0F));
        message.setTypeface(FontProvider.getPoetSenOne());
        code.setTypeface(FontProvider.getPoetSenOne());
        button1.setTypeface(FontProvider.getPoetSenOne());
        button2.setTypeface(FontProvider.getPoetSenOne());

        message.setText("Rejoin");
        code.setText("Would you like to join your previous table?");
        button1.setText("Yes");
        button2.setText("No");

        // Set to visible on every showing, because the layout is shared and may have been changed.
        button2.setVisibility(View.VISIBLE);

        int screenWidth, screenHeight;
        screenWidth = (1280 * appConfig.screenWidth) / 1280;
        screenHeight = (720 * appConfig.screenHeight) / 720;

        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(screenWidth, screenHeight, Gravity.CENTER);
        mainFrame.setLayoutParams(flp);

        int linearWidth;
        linearWidth = (650 * appConfig.screenWidth) / 1280;
        flp = new FrameLayout.LayoutParams(linearWidth, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        mainLinear.setLayoutParams(flp);


        int lineWidth, lineHeight, margins;
        lineWidth = (543 * appConfig.screenWidth) / 1280;
        lineHeight = (lineWidth * 30) / 543;

        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(lineWidth, lineHeight);
        margins = 15;
        llp.bottomMargin = margins;
        llp.topMargin = margins;
        line.setLayoutParams(llp);

        llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llp.topMargin = llp.bottomMargin = margins * appConfig.screenHeight / 720;

        code.setLayoutParams(llp);

        int buttonW, buttonH, buttonMargin;
        buttonW = (177 * appConfig.screenWidth) / 1280;
        buttonH = (buttonW * 77) / 177;
        llp = new LinearLayout.LayoutParams(buttonW, buttonH);
        buttonMargin = buttonH / 5;
        llp.topMargin = buttonMargin;
        button1.setLayoutParams(llp);

        llp = new LinearLayout.LayoutParams(buttonW, buttonH);
        llp.topMargin = buttonMargin;
        llp.leftMargin = buttonW / 10;
        button2.setLayoutParams(llp);

        // Yes goes to LoginProfileListener with the given id; No goes to
        // RejoinDeclineClickListener.
        button1.setOnClickListener(new LoginProfileListener(this, userID));
        button2.setOnClickListener(new RejoinDeclineClickListener(this));

        AppPreferences.showDialog(rejoinDialog);
    }

    // Lets other classes of this package open the private dialogs.
    static void showVersionDialog(LoginActivity activity, boolean isMandatory) {
        // Forwards to the private instance method, which does the creating and showing.
        activity.showVersionDialog(isMandatory);
    }

    /**
     * Passes the table id on as the string given to the rejoin dialog's yes listener.
     */
    static void openTournament(LoginActivity activity, String tableId) {
        activity.showRejoinDialog(tableId);
    }

    /** Leaves the game for a screen of the app; LoginMessageHandler opens it on codes 2045 and 2051. */
    class BaseActivity {
        /**
         * Opens the main screen as the root of a new task.
         */
        final void openHome() {
            open(mainActivity.MainActivity.class);
        }

        final void openSignIn() {
            open(loginRegistration.activity.NewLoginActivity.class);
        }

        /**
         * NEW_TASK with CLEAR_TASK removes every other activity of the task, so Back cannot return
         * to the login screen; finish also ends this activity at once.
         */
        private void open(Class<?> screen) {
            Intent intent = new Intent(LoginActivity.this, screen);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    class ConnectionDialogs {
        /**
         * Refers to the enclosing activity; the click listeners are given this object, not the
         * activity.
         */
        final LoginActivity activity = LoginActivity.this;

        /**
         * Does nothing while the activity is finishing. A new dialog is built whenever none exists
         * or the last one is no longer on screen, so each showing starts from a fresh dialog.
         */
        final void showNoInternetDialog() {
            if (!isFinishing()) {
                if (noInternetDialog == null || !noInternetDialog.isShowing()) {
                    noInternetDialog = new Dialog(LoginActivity.this, R.style.Theme_Transparent);
                    noInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    noInternetDialog.setContentView(R.layout.alert_dialog);
                    ImageView backgroundImage = (ImageView) noInternetDialog.findViewById(R.id.background_image);
                    backgroundImage.setImageBitmap(ImageLoader.getInstance(getApplicationContext()).getBackgroundBitmap(getApplicationContext()));
                    noInternetDialog.setCancelable(false);

                    FrameLayout mainFrame = (FrameLayout) noInternetDialog.findViewById(R.id.main_frame);
                    LinearLayout mainLinear = (LinearLayout) noInternetDialog.findViewById(R.id.main_linear);
                    TextView message = (TextView) noInternetDialog.findViewById(com.razorpay.R.id.title);
                    ImageView line = (ImageView) noInternetDialog.findViewById(R.id.line);
                    TextView code = (TextView) noInternetDialog.findViewById(com.razorpay.R.id.message);
                    Button button1 = (Button) noInternetDialog.findViewById(R.id.button1);

                    message.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(40.0F));
                    code.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(30.0F));
                    button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(30.0F));
                    message.setTypeface(FontProvider.getPoetSenOne());
                    code.setTypeface(FontProvider.getPoetSenOne());
                    button1.setTypeface(FontProvider.getPoetSenOne());

                    message.setText(getResources().getString(R.string.no_internet_title));
                    code.setText(getResources().getString(R.string.no_internet_message));
                    button1.setText(getResources().getString(R.string.no_internet_ok));
                    int screenWidth, screenHeight;
                    screenWidth = (1280 * appConfig.screenWidth) / 1280;
                    screenHeight = (720 * appConfig.screenHeight) / 720;

                    FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(screenWidth, screenHeight, Gravity.CENTER);
                    mainFrame.setLayoutParams(flp);

                    int linearWidth;
                    linearWidth = (650 * appConfig.screenWidth) / 1280;
                    flp = new FrameLayout.LayoutParams(linearWidth, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                    mainLinear.setLayoutParams(flp);

                    int lineWidth, lineHeight, margins;
                    lineWidth = (543 * appConfig.screenWidth) / 1280;
                    lineHeight = (lineWidth * 30) / 543;
                    LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(lineWidth, lineHeight);
                    margins = 15;
                    // Unlike the other dialogs, the divider margins here equal the divider height,
                    // 44 pixels on a 1920-pixel-wide screen, and not a fixed 15.
                    llp.bottomMargin = lineHeight;
                    llp.topMargin = lineHeight;
                    line.setLayoutParams(llp);

                    llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    llp.topMargin = llp.bottomMargin = margins * appConfig.screenHeight / 720;

                    code.setLayoutParams(llp);

                    int buttonW, buttonH, buttonMargin;
                    // This dialog uses a 167x77 design button: at 1920 pixels wide it is 250 wide
                    // and 250*77/167 = 115 high.
                    buttonW = (167 * appConfig.screenWidth) / 1280;
                    buttonH = (buttonW * 77) / 167;
                    llp = new LinearLayout.LayoutParams(buttonW, buttonH);
                    buttonMargin = buttonH / 5;
                    llp.topMargin = buttonMargin;
                    button1.setLayoutParams(llp);

                    // The only button goes to ExitAppClickListener, and the dialog cannot be
                    // cancelled.
                    button1.setOnClickListener(new ExitAppClickListener(this));

                    if (!LoginActivity.this.isFinishing()) {
                        // The window is shown while not focusable, given the activity's system UI
                        // visibility flags and only then made focusable, so the activity's system
                        // bar state is carried over to the dialog.
                        if (noInternetDialog.getWindow() != null)
                            noInternetDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        noInternetDialog.show();
                        noInternetDialog.getWindow().getDecorView().setSystemUiVisibility(LoginActivity.this.getWindow().getDecorView().getSystemUiVisibility());
                        noInternetDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    }
                }
            }
        }

        /**
         * Builds a fresh SSL error dialog when none is showing; it reuses the no-internet title
         * and button text with its own message. Unlike the no-internet dialog, it does not check
         * whether the activity is finishing.
         */
        final void showSslErrorDialog() {
            if (sslErrorDialog == null || !sslErrorDialog.isShowing()) {
                sslErrorDialog = new Dialog(LoginActivity.this, R.style.Theme_Transparent);
                sslErrorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                sslErrorDialog.setContentView(R.layout.alert_dialog);
                ImageView backgroundImage = (ImageView) sslErrorDialog.findViewById(R.id.background_image);
                backgroundImage.setImageBitmap(ImageLoader.getInstance(getApplicationContext()).getBackgroundBitmap(getApplicationContext()));
                sslErrorDialog.setCancelable(false);

                FrameLayout mainFrame = (FrameLayout) sslErrorDialog.findViewById(R.id.main_frame);
                LinearLayout mainLinear = (LinearLayout) sslErrorDialog.findViewById(R.id.main_linear);
                TextView message = (TextView) sslErrorDialog.findViewById(com.razorpay.R.id.title);
                ImageView line = (ImageView) sslErrorDialog.findViewById(R.id.line);
                TextView code = (TextView) sslErrorDialog.findViewById(com.razorpay.R.id.message);
                Button button1 = (Button) sslErrorDialog.findViewById(R.id.button1);

                message.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(40.0F));
                code.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(30.0F));
                button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.scale(30.0F));
                message.setTypeface(FontProvider.getPoetSenOne());
                code.setTypeface(FontProvider.getPoetSenOne());
                button1.setTypeface(FontProvider.getPoetSenOne());

                message.setText(getResources().getString(R.string.no_internet_title));
                code.setText(getResources().getString(R.string.ssl_error_message));
                button1.setText(getResources().getString(R.string.no_internet_ok));
                int screenWidth, screenHeight;
                screenWidth = (1280 * appConfig.screenWidth) / 1280;
                screenHeight = (720 * appConfig.screenHeight) / 720;

                FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(screenWidth, screenHeight, Gravity.CENTER);
                mainFrame.setLayoutParams(flp);

                int linearWidth;
                linearWidth = (650 * appConfig.screenWidth) / 1280;
                flp = new FrameLayout.LayoutParams(linearWidth, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                mainLinear.setLayoutParams(flp);

                int lineWidth, lineHeight, margins;
                lineWidth = (543 * appConfig.screenWidth) / 1280;
                lineHeight = (lineWidth * 30) / 543;
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(lineWidth, lineHeight);
                margins = 15;
                llp.bottomMargin = lineHeight;
                llp.topMargin = lineHeight;
                line.setLayoutParams(llp);

                llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                llp.topMargin = llp.bottomMargin = margins * appConfig.screenHeight / 720;

                code.setLayoutParams(llp);

                int buttonW, buttonH, buttonMargin;
                buttonW = (167 * appConfig.screenWidth) / 1280;
                buttonH = (buttonW * 77) / 167;
                llp = new LinearLayout.LayoutParams(buttonW, buttonH);
                buttonMargin = buttonH / 5;
                llp.topMargin = buttonMargin;
                button1.setLayoutParams(llp);

                // The only button goes to SslOkListener.
                button1.setOnClickListener(new SslOkListener(this));
                if (sslErrorDialog.getWindow() != null)
                    sslErrorDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                sslErrorDialog.show();
                sslErrorDialog.getWindow().getDecorView().setSystemUiVisibility(LoginActivity.this.getWindow().getDecorView().getSystemUiVisibility());
                sslErrorDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        }

        /**
         * Sets the network label to "WIFI" or "3G"; when offline, or on any other connection type,
         * the label keeps its earlier value.
         */
        private void updateConnectionType() {
            try {
                if (NetworkUtil.isOnline(LoginActivity.this)) {
                    if (NetworkUtil.isWifi(LoginActivity.this)) {
                        appConfig.networkType = "WIFI";
                    } else if (NetworkUtil.isMobileData(LoginActivity.this)) {
                        appConfig.networkType = "3G";
                    }
                }

            } catch (Exception e) {
               e.printStackTrace();;
            }

        }

    }

    /**
     * Queries the connectivity service through the older NetworkInfo interface; every check
     * reports false when there is no service or no active network.
     */
    public static class NetworkUtil {

        /**
         * Returns null when the service is missing; otherwise it returns the service's active
         * network, which may also be null.
         */
        static NetworkInfo getActiveNetwork(Context context) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
            if (cm != null) {
                return cm.getActiveNetworkInfo();
            }

            return null;
        }

        public static boolean isOnline(Context con) {
            NetworkInfo activeNetwork = getActiveNetwork(con);
            // Needs an active network that is connected, not one that is still connecting.
            return activeNetwork != null && activeNetwork.isConnected();
        }

        static boolean isMobileData(Context con) {
            NetworkInfo activeNetwork = getActiveNetwork(con);
            // True only for a connected network of the mobile type; Wi-Fi and other types give
            // false.
            return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
        }

        static boolean isWifi(Context con) {
            NetworkInfo activeNetwork = getActiveNetwork(con);
            // True only for a connected network of the Wi-Fi type.
            return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
        }
    }
}
