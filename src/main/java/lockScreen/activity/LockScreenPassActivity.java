/*
 * Lock screen that reads the saved PIN and pattern and then either adds its layout as an overlay
 * window or uses it as the content view. It wires the slider, PIN pad, pattern grid, ad game web
 * view and password popups to listener classes in this package, which read and write its
 * package-private fields. Closing goes through onCloseLock: it finishes at once when no PIN or
 * pattern is set, and otherwise stores the pending allow flag and result and opens the unlock
 * drawer. A correct entry then hands those values to finishLock, which reports to the bound
 * OverlayService and removes the window or finishes the activity.
 */
package lockScreen.activity;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.application.onead.R;

import app.callback.ResultCallback;
import app.profile.UserIdModel;
import bankAccount.model.PasswordRequest;
import app.base.BaseActivity;

import eightbitlab.com.blurview.BlurView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import lockScreen.fragment.LockScreenPassFragment;
import lockScreen.holder.MultiDirectionSlidingDrawer;
import lockScreen.threeDLock.patternlock.PatternListener;
import lockScreen.threeDLock.patternlock.PatternLockView;
import lockScreen.threeDLock.patternlock.PatternResources;
import lockScreen.threeDLock.pinlock.IndicatorDots;
import lockScreen.threeDLock.pinlock.PinLockListener;
import lockScreen.threeDLock.pinlock.PinLockView;

import retrofit2.Call;

import service.OverlayService;

import calroVan.CalroVan;

import utils.AppUtils;
import utils.SwitchButton;
import utils.AnalyticsHelper;
import utils.api.ApiClient;
import utils.api.ApiResponse;
import utils.api.AuthApiHelper;
import utils.Prefs;

public class LockScreenPassActivity extends BaseActivity implements LockScreenPassFragment.LockScreenCallback, OverlayService.OverlayListener {

    private String TAG = "lockScreenNew";

    private View rootView;
    private RelativeLayout pinLockLayout, patternLockLayout;
    RelativeLayout mainLayout;
    RelativeLayout gameLayout;
    PatternLockView patternLockView;
    PinLockView pinLockView;
    IndicatorDots indicatorDots;
    CalroVan slideToUnlockView;
    TextView wrongPasswordText, patternForgotText, patternHintText, pinForgotText;

    /**
     * Both values are trimmed when read, and an empty one means that method is not set. Together
     * they choose overlay versus content view, the unlock mode, and whether the app-lock buttons
     * show.
     */
    String patternValue;
    String pinValue;
    /**
     * One counter is shared by the PIN and pattern listeners. Each wrong entry adds one, and above
     * 2 the forgot link of the mode in use becomes visible.
     */
    int wrongAttempts;
    /**
     * Set only by DisableLockClickListener. When true, a correct PIN or pattern closes without
     * allowing and may start DisableSystemLockActivity, instead of passing on the pending result.
     */
    boolean disableSystemLock = false;

    MultiDirectionSlidingDrawer slidingDrawer;
    Animation shakeAnimation;
    WebView gameWebView;
    FrameLayout lockScreenFrame;
    LinearLayout snoozePopupLayout, snoozeConfirmLayout;

    /**
     * Null until the service connection supplies it, and set back to null in onDestroy. Each use
     * in this package checks for null first.
     */
    OverlayService overlayService;

    LinearLayout passVerificationLayout;
    TextView errorText;
    Button verifyButton;
    Call<ApiResponse> verifyCall, partialActiveCall;
    ProgressBar progressBar;
    TextView cancelPassText;
    EditText passwordEdit;
    ResultCallback stopCallback;
    SwitchButton switchButton;

    /**
     * These hold what onCloseLock was asked to do while the user still has to enter the PIN or
     * pattern. The unlock listeners pass them to finishLock on a correct entry. For example,
     * onCloseLock(true, "x") with a PIN set stores true and "x", and a correct PIN then calls
     * finishLock(true, "x").
     */
    String pendingResult;
    boolean pendingAllow = false;
    /**
     * True while the ad game web view covers the lock frame. Back presses are ignored then, and
     * onCloseLock only hides the game.
     */
    boolean gameShowing = false;

    @Override
    public void onBackPressed() {
        // Back closes the lock as a plain dismiss, which still asks for the PIN or pattern if one
        // is set.
        if (gameShowing == false) {
            onCloseLock(false, "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.logDebug(TAG, "onCreate_activity");
        // Must run first, because setupWindowOverlay and setupAppLockButtons both branch on
        // whether a PIN or pattern is set.
        getPinPatternValue();
        // Inflates rootView. Every later setup step looks its views up through it, so it must come
        // before initViews.
        setupWindowOverlay();
        initViews();
        setWallpaperBackground();
        registerFinishReceiver();
        setupAppLockButtons();
        setupSlideToUnlock();
        // The bind completes asynchronously, so overlayService may still be null in the steps that
        // follow and in an early finishLock.
        bindOverlayService();
        setupBlurView();
        // Disables and then re-enables the OverlayService component.
        toggleOverlayComponent();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bind made in onCreate. The connection object is the same field instance,
        // as unbindService requires.
        unbindService(serviceConnection);
        overlayService = null;
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
        // An overlay window that finishLock did not remove (the activity recreated or killed)
        // goes with the activity.
        if (rootView != null && rootView.getRootView() == rootView && rootView.isAttachedToWindow()) {
            ((WindowManager) getApplicationContext().getSystemService(Activity.WINDOW_SERVICE)).removeView(rootView);
        }
        AppUtils.logDebug(TAG, "onDestroy_activity");

        // Done after the overlay window is removed, so the web view is destroyed once it is
        // detached.
        gameWebView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppUtils.logDebug(TAG, "onPause_activity");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground starts with the snooze, confirm and password popups
        // closed.
        hideSnoozePopups();
        AppUtils.logDebug(TAG, "onResume_activity");

        gameWebView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppUtils.logDebug(TAG, "onStop_activity");
    }

    private void initViews() {

        //***** web view *****
        gameLayout = (RelativeLayout) rootView.findViewById(R.id.game_mainlayout);
        ImageView close_btn = (ImageView) rootView.findViewById(R.id.cross_image);
        gameWebView = (WebView) rootView.findViewById(R.id.game_webview);

        mainLayout = (RelativeLayout) rootView.findViewById(R.id.rl_main);
        lockScreenFrame = (FrameLayout) rootView.findViewById(R.id.lockScreenFrame);

        //********** Snooz views ************
        snoozePopupLayout = (LinearLayout) rootView.findViewById(R.id.ll_popup_snooz_one);
        snoozeConfirmLayout = (LinearLayout) rootView.findViewById(R.id.ll_snooze_confirm_dialog);

        TextView snoozeCancelTextView = (TextView) rootView.findViewById(R.id.tv_cancel);
        TextView snoozeOkTextView = (TextView) rootView.findViewById(R.id.tv_ok);
        ImageView rightImageView = (ImageView) rootView.findViewById(R.id.iv_right);
        ImageView closeImageView = (ImageView) rootView.findViewById(R.id.iv_close);
        ImageView closeImageViewNotice = (ImageView) rootView.findViewById(R.id.close_alert);


        errorText = (TextView) rootView.findViewById(R.id.tv_error);
        passVerificationLayout = (LinearLayout) rootView.findViewById(R.id.ll_pass_verification);
        verifyButton = (Button) rootView.findViewById(R.id.btn_pass_verify);
        progressBar = (ProgressBar) rootView.findViewById(R.id.simpleProgressBar);
        passwordEdit = (EditText) rootView.findViewById(R.id.ed_password);
        cancelPassText = (TextView) rootView.findViewById(R.id.tv_cancel_pass);
        TextView snoozeConfirmOkText = (TextView) rootView.findViewById(R.id.snozze_confirm_tv_ok);

        //****** Pattern View ********
        slidingDrawer = (MultiDirectionSlidingDrawer) rootView.findViewById(R.id.slidingView);
        pinLockLayout = (RelativeLayout) rootView.findViewById(R.id.realative_pin_lock_auth);
        patternLockLayout = (RelativeLayout) rootView.findViewById(R.id.realative_pattern_lock_auth);

        // These also fill pinLockView, patternLockView and the hint and forgot texts that the
        // unlock listeners read, so they must run before any input arrives.
        setupPinLock();
        setupPatternLock();

        snoozeCancelTextView.setOnClickListener(new DismissHintListener(this));
        snoozeOkTextView.setOnClickListener(new DismissThenRecheckListener(this));
        rightImageView.setOnClickListener(new DismissAndRefreshListener(this));
        closeImageView.setOnClickListener(new DismissTipListener(this));
        closeImageViewNotice.setOnClickListener(new DismissNoticeListener(this));
        snoozeConfirmOkText.setOnClickListener(new CloseAndFinishListener(this));
        close_btn.setOnClickListener(new StopWebPageListener(this));

    }

    private void setupAppLockButtons() {

        LinearLayout appLockLayout = (LinearLayout) rootView.findViewById(R.id.ll_app_lock);
        ImageView lockIcon = (ImageView) rootView.findViewById(R.id.iv_lock);
        LinearLayout settingLayout = (LinearLayout) rootView.findViewById(R.id.ll_app_setting);

        // With neither a PIN nor a pattern there is nothing to unlock with, so both buttons are
        // hidden. INVISIBLE keeps their space in the layout.
        if (TextUtils.isEmpty(patternValue) && TextUtils.isEmpty(pinValue)) {
            settingLayout.setVisibility(View.INVISIBLE);
            appLockLayout.setVisibility(View.INVISIBLE);
        } else {
            settingLayout.setVisibility(View.VISIBLE);
            appLockLayout.setVisibility(View.VISIBLE);

            // The icon follows AppUtils.isScreenLockDisabled: a false result shows
            // ic_lock_screen_unlock, and any other result shows ic_lock_screen_lock.
            if (AppUtils.isScreenLockDisabled(LockScreenPassActivity.this) == false) {
                lockIcon.setBackgroundResource(R.drawable.ic_lock_screen_unlock);
            } else {
                lockIcon.setBackgroundResource(R.drawable.ic_lock_screen_lock);
            }

            // Listeners are attached only in this branch, so the hidden buttons have no click
            // handlers.
            appLockLayout.setOnClickListener(new DisableLockClickListener(this));

            settingLayout.setOnClickListener(new DismissClickListener(this));

        }
    }

    private void hideSnoozePopups() {

        if (snoozePopupLayout != null && snoozePopupLayout.getVisibility() == View.VISIBLE) {
            snoozePopupLayout.setVisibility(View.GONE);
        }
        if (passVerificationLayout != null && passVerificationLayout.getVisibility() == View.VISIBLE) {
            passVerificationLayout.setVisibility(View.GONE);
        }
        if (snoozeConfirmLayout != null && snoozeConfirmLayout.getVisibility() == View.VISIBLE) {
            snoozeConfirmLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Resets the popup to a fresh state each time it opens: no error, all controls enabled, and an
     * empty password field.
     */
    final void showPasswordVerification() {
        errorText.setVisibility(View.GONE);
        passVerificationLayout.setVisibility(View.VISIBLE);
        verifyButton.setEnabled(true);
        passwordEdit.setEnabled(true);
        cancelPassText.setEnabled(true);
        passwordEdit.setText("");
        // New listener instances replace the ones from any earlier showing rather than adding to
        // them.
        cancelPassText.setOnClickListener(new ResetClickListener(this));

        verifyButton.setOnClickListener(new SubmitPasswordClickListener(this));
    }

    //***** Game WebView *********
    private void setupWebView() {
        // JavaScript and DOM storage are enabled so that pages loaded by onAdClicked can run their
        // scripts and keep local data.
        WebSettings webSettings = gameWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        gameWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        gameWebView.setWebViewClient(new PageLoadWebViewClient(this));
        gameWebView.setOnKeyListener(new BackKeyListener(this));
    }

    //******* Request partial active *******
    final void requestPartialActive() {
        // Sends the stored user id with the saved access token and API key. The reply goes to
        // PassSuccessCallback, and the pending call is kept in partialActiveCall.
        AuthApiHelper apiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
        UserIdModel upModel = new UserIdModel();
        upModel.setUserid("" + Prefs.getUser(this).getResponse().getId());
        partialActiveCall = apiHelper.MakePartialActive(upModel, Prefs.getString(this, Prefs.ACCESS_TOKEN),
                "application/json", Prefs.getString(this, Prefs.API_KEY));
        partialActiveCall.enqueue(new PassSuccessCallback(this));
    }

    final void recordCurrentDate() {
        // Locale.US keeps the month/day/year digits in the same form whatever the device locale.
        // The same string is written to both the last-active and last-open keys.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        String currentDate = sdf.format(Calendar.getInstance().getTime());
        Prefs.putString(LockScreenPassActivity.this, Prefs.LAST_ACTIVE_DATE, currentDate);
        Prefs.putString(LockScreenPassActivity.this, Prefs.LAST_OPEN_DATE, currentDate);
    }

    private void getPinPatternValue() {
        // Trimming makes a stored value of only spaces count as empty in every TextUtils.isEmpty
        // check below.
        pinValue = AnalyticsHelper.getString(this, AnalyticsHelper.PIN_KEY).trim();
        patternValue = AnalyticsHelper.getString(this, AnalyticsHelper.PATTERN_KEY).trim();
    }

    private void setupWindowOverlay() {
        try {
            Window window = getWindow();
            // FLAG_SHOW_WHEN_LOCKED lets the activity window appear above the keyguard. Failures
            // are printed and setup continues.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        } catch (Exception e) {
            e.printStackTrace();
        }

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // An overlay window is used only on API 23 and up, with the draw-over-apps permission
        // granted and at least one of PIN or pattern set. Every other case inflates the same
        // layout as a normal content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this) == false) {
                setViewDontHaveOverlayPerm(inflater);
            } else {
                if (TextUtils.isEmpty(pinValue) && TextUtils.isEmpty(patternValue)) {
                    setViewDontHaveOverlayPerm(inflater);
                } else {
                    setViewHaveOverlayPerm(inflater);
                }
            }
        } else {
            setViewDontHaveOverlayPerm(inflater);
        }
    }

    private void setViewDontHaveOverlayPerm(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.activity_lock_screen_pass, null);
        setContentView(rootView);
    }

    /**
     * The layout is attached to a separate WindowManager window rather than the activity, so it
     * stays on screen until removeView is called.
     */
    private void setViewHaveOverlayPerm(LayoutInflater inflater) {
        WindowManager manager = (WindowManager) getSystemService(Activity.WINDOW_SERVICE);
        rootView = inflater.inflate(R.layout.activity_lock_screen_pass, null);
        WindowManager.LayoutParams parms = null;
        // Below API 26 the window uses TYPE_SYSTEM_ERROR. From API 26 apps must use
        // TYPE_APPLICATION_OVERLAY, and that branch also keeps the screen on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            parms = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    0,
                    0,
                    WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN |
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
                    PixelFormat.RGBA_8888
            );
        } else {
            parms = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    0,
                    0,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN |
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                    PixelFormat.RGBA_8888
            );
        }
        // A window added here stays until removeView is called. finishLock does this for the
        // overlay case, and onDestroy when the activity goes without it.
        manager.addView(rootView, parms);
    }


    private BroadcastReceiver finishReceiver;

    private void registerFinishReceiver() {
        // The receiver is kept in a field so that onDestroy can unregister it. The broadcast
        // name "finish_overlay" must match the sender.
        finishReceiver = new FinishOverlayReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, new IntentFilter("finish_overlay"));
    }

    /**
     * Disabling and then re-enabling leaves the OverlayService component enabled. DONT_KILL_APP
     * keeps the process alive through both changes, and any failure is only logged.
     */
    private void toggleOverlayComponent() {

        try {

            AppUtils.logDebug("enableDisableNotificationService", "enableDisableNotificationService() called");
            ComponentName receiver = new ComponentName(this, OverlayService.class);
            PackageManager pm = this.getPackageManager();
            pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            final String TAG = "****";
            AppUtils.logDebug(TAG, e.getMessage());
        }

    }

    private void setPendingResult(String result) {
        pendingResult = result;
    }

    /**
     * Reports the outcome to the bound service and then takes down whichever window
     * setupWindowOverlay created. In the overlay case this method removes the view but does not
     * finish the activity, so callers finish it themselves.
     */
    public void finishLock(boolean allow, String result) {

        if (overlayService != null) {

            // A dismiss clears the service callback. An allowed close clears pendingAllow, stores
            // the result and marks the callback as fired.
            if (allow == false) {
                overlayService.clearCallback();
            } else {
                pendingAllow = false;
                setPendingResult(result);
                overlayService.callbackFired = true;
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The && binds tighter than ||, so this matches the test in setupWindowOverlay: no
            // permission, or no PIN and no pattern, means the content view was used and finishing
            // the activity is enough.
            if (Settings.canDrawOverlays(this) == false || TextUtils.isEmpty(pinValue) && TextUtils.isEmpty(patternValue)) {
                finish();
            } else {
                // With no overlay view to remove, finishing is the only way to close.
                if (rootView == null) {
                    finish();
                } else {
                    WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Activity.WINDOW_SERVICE);
                    wm.removeView(rootView);
                }
            }
        } else {
            finish();
        }
    }

    /**
     * Created when the activity is constructed, so bindOverlayService in onCreate and
     * unbindService in onDestroy use the same object.
     */
    protected ServiceConnection serviceConnection = new PassServiceConnection(this);

    private void bindOverlayService() {
        // Binds only when no service is held yet. BIND_AUTO_CREATE starts the service if it is not
        // already running.
        if (overlayService == null) {
            Intent intent = new Intent(this, OverlayService.class);
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }


    /**
     * Sends the password to the server for checking, with the reply handled by PassCheckCallback.
     * The emptiness test reads the edit field, not the password argument.
     */
    public void verifyPassword(String password) {

        // An empty field never reaches the network. The controls are re-enabled and the
        // enter_password error is shown.
        if (passwordEdit.getText().toString().equals("")) {
            verifyButton.setEnabled(true);
            passwordEdit.setEnabled(true);
            cancelPassText.setEnabled(true);
            progressBar.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(getResources().getString(R.string.enter_password));
        } else if (isNetworkAvailable()) {
            AuthApiHelper apiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
            // A missing user response or id is sent as user id 0 instead of stopping the request.
            int userId = (Prefs.getUser(this).getResponse() != null && Prefs.getUser(this).getResponse().getId() != null)
                    ? Prefs.getUser(this).getResponse().getId() : 0;
            PasswordRequest passwordRequest = new PasswordRequest();

            passwordRequest.setUserId(userId + "");
            passwordRequest.setPassword(password);

            verifyCall = apiHelper.VerifyPassword(passwordRequest, Prefs.getString(LockScreenPassActivity.this, Prefs.ACCESS_TOKEN),
                    "application/json", Prefs.getString(LockScreenPassActivity.this, Prefs.API_KEY));
            verifyCall.enqueue(new PassCheckCallback(this));

        } else {
            // Without a network the controls are re-enabled so the user can retry, and the
            // no_ineternet_found message goes into errorText.
            verifyButton.setEnabled(true);
            passwordEdit.setEnabled(true);
            cancelPassText.setEnabled(true);
            errorText.setText(getResources().getString(R.string.no_ineternet_found));
        }
    }

    private void setWallpaperBackground() {

        // The wallpaper is used only on API 23 and up with READ_EXTERNAL_STORAGE granted.
        // Otherwise, or on any exception, the layout keeps its own background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            try {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    RelativeLayout mainLayout = (RelativeLayout) rootView.findViewById(R.id.lockScreenMainLayout);
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
                    if (null != wallpaperManager) {
                        try {
                            mainLayout.setBackground(wallpaperManager.getDrawable());
                        } catch (Exception e) {
                            // If the current wallpaper cannot be read, the system's built-in
                            // wallpaper is used instead.
                            mainLayout.setBackground(wallpaperManager.getBuiltInDrawable());
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    private void setupPatternLock() {

        patternLockView = (PatternLockView) rootView.findViewById(R.id.patter_lock_view1);

        // A dot count of 3 gives a 3 by 3 grid. PatternEncoder turns the drawn cells into the
        // string compared with patternValue.
        patternLockView.setDotCount(3);
        patternLockView.setDotNormalSize((int) PatternResources.getDimension(this, R.dimen.pattern_lock_dot_size));
        patternLockView.setDotSelectedSize((int) PatternResources.getDimension(this, R.dimen.pattern_lock_dot_selected_size));
        patternLockView.setPathWidth((int) PatternResources.getDimension(this, R.dimen.pattern_lock_path_width));
        patternLockView.setAspectRatioEnabled(true);
        patternLockView.setAspectRatio(2);
        patternLockView.setViewMode(0);
        patternLockView.setDotAnimationDuration(150);
        patternLockView.setPathEndAnimationDuration(100);
        patternLockView.setNormalStateColor(PatternResources.getColor(this, R.color.pattern_point_color));
        patternLockView.setCorrectStateColor(PatternResources.getColor(this, R.color.white));
        patternLockView.setWrongStateColor(PatternResources.getColor(this, R.color.tab_selected_color));

        patternLockView.setInStealthMode(false);
        patternLockView.setTactileFeedbackEnabled(true);
        patternLockView.setInputEnabled(true);
        // patternListener is a field initializer, so it exists before onCreate calls this method.
        patternLockView.addPatternLockListener(patternListener);

        patternForgotText = (TextView) rootView.findViewById(R.id.tv_forgot_pattern_new);
        TextView pattern_forgot_cancel = (TextView) rootView.findViewById(R.id.tv_forgot_cancel_pattern_lock_new);
        patternHintText = (TextView) rootView.findViewById(R.id.tv_draw_pattern_new);

        patternForgotText.setOnClickListener(new ForgotPasswordClickListener(this));
        pattern_forgot_cancel.setOnClickListener(new PatternCancelClickListener(this));

    }

    private PatternListener patternListener = new PatternUnlockListener(this);

    private void setupPinLock() {


        wrongPasswordText = (TextView) rootView.findViewById(R.id.txt_wrong_password);
        pinLockView = (PinLockView) rootView.findViewById(R.id.pin_lock_view1);
        indicatorDots = (IndicatorDots) rootView.findViewById(R.id.indicator_dots1);
        pinForgotText = (TextView) rootView.findViewById(R.id.tv_forgot_password_pinlock_new);
        TextView pin_forgot_cancel = (TextView) rootView.findViewById(R.id.tv_forgot_cancel_pinlock_new);

        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shakeanimation);

        pinLockView.attachIndicatorDots(indicatorDots);
        // The PIN pad reports onComplete once 4 digits are entered, and PinUnlockListener compares
        // that string with pinValue.
        pinLockView.setPinLength(4);
        pinLockView.setTextColor(ContextCompat.getColor(this, R.color.black));
        pinLockView.setBackButtonBackgroundDrawable(getResources().getDrawable(R.drawable.back_button_pin_white));
        pinLockView.setPinLockListener(pinListener);

        pinForgotText.setOnClickListener(new ForgotPinClickListener(this));
        pin_forgot_cancel.setOnClickListener(new PinCancelClickListener(this));

    }

    private PinLockListener pinListener = new PinUnlockListener(this);

    public void setupSlideToUnlock() {

        slideToUnlockView = (CalroVan) rootView.findViewById(R.id.slideToUnlock);
        slideToUnlockView.setOnSlideCompleteListener(new SlideUnlockListener(this));
    }

    /**
     * Opens the unlock drawer on whichever method is set. When neither is set, the layouts keep
     * their current visibility and only the drawer opens.
     */
    private void showUnlockMode(String pinValue, String patternValue) {

        // The pattern takes priority, so with both set only the pattern grid is shown.
        if ((patternValue != null && !patternValue.equalsIgnoreCase(""))) {
            patternLockLayout.setVisibility(View.VISIBLE);
            pinLockLayout.setVisibility(View.GONE);
        } else if ((pinValue != null && !pinValue.equalsIgnoreCase(""))) {
            patternLockLayout.setVisibility(View.GONE);
            pinLockLayout.setVisibility(View.VISIBLE);
            wrongPasswordText.setVisibility(View.INVISIBLE);
            // Only the PIN branch resets the shared wrong-attempt counter and hides the wrong-PIN
            // text. The pattern branch keeps the earlier count.
            wrongAttempts = 0;
        }


        // Guarded so that a drawer that is already open is not opened a second time.
        if (slidingDrawer.isOpened() == false) {
            slidingDrawer.open();
        }
    }

    @Override
    public void onAdClicked(int landingUrl, String advertiseid) {
        // A landingUrl of 147 closes the lock like a back press. Any other value hides the lock
        // frame and loads advertiseid as a URL in the game view.
        if (147 == landingUrl) {
            onCloseLock(false, "");
        } else {
            // Set before the game is shown, so that back presses and onCloseLock treat the game as
            // open from here on.
            gameShowing = true;
            gameLayout.setVisibility(View.VISIBLE);
            lockScreenFrame.setVisibility(View.GONE);
            gameWebView.loadUrl(advertiseid);
            setupWebView();
        }

    }

    @Override
    public void onCloseLock(boolean allow, String result) {
        // While the game is shown, a close only returns to the lock frame, and only when the
        // network is available; without it a toast appears and the game stays.
        if (gameShowing) {
            if (isNetworkAvailable()) {
                gameShowing = false;
                gameLayout.setVisibility(View.GONE);
                lockScreenFrame.setVisibility(View.VISIBLE);
                // Loading a blank page stops the game page's activity without destroying the web
                // view, so it can be reused.
                gameWebView.loadUrl("about:blank");
            } else {
                Toast.makeText(LockScreenPassActivity.this,
                        getResources().getString(R.string.check_internet),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            // The slider goes back to its start on every real close attempt, so it is ready if the
            // user cancels the PIN or pattern drawer.
            slideToUnlockView.resetSlider();

            // With neither method set, the lock closes at once. The result is passed only when
            // allowed, and a dismiss passes an empty string.
            if (TextUtils.isEmpty(pinValue) && TextUtils.isEmpty(patternValue)) {
                if (allow == true) {
                    finishLock(allow, result);
                    finish();
                } else {
                    finishLock(allow, "");
                    finish();
                }
            } else {
                // Saved here for the unlock listeners, because the close only happens after a
                // correct PIN or pattern.
                pendingAllow = allow;
                pendingResult = result;
                showUnlockMode(pinValue, patternValue);
            }
        }
    }

    @Override
    public void onLockSwitchOff(SwitchButton switchButton) {
        this.switchButton = switchButton;
        // The preference is saved before the lock closes, so turning the switch off both disables
        // the lock screen and dismisses it without allowing.
        Prefs.putBoolean(LockScreenPassActivity.this, Prefs.LOCK_SCREEN_ENABLED, false);
        finishLock(false, "");
        finish();
    }


    private void setupBlurView() {

        final BlurView topBlurView = (BlurView) rootView.findViewById(R.id.topBlurView);
        // This local looks up the same lockScreenFrame id as the field filled in initViews.
        FrameLayout lockScreenFrame = (FrameLayout) rootView.findViewById(R.id.lockScreenFrame);

        final Drawable windowBackground = getWindow().getDecorView().getBackground();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // The lock frame's content is blurred into topBlurView with a radius of 20. The window
            // background clears each frame, and the blur is set up only on API 17 and up.
            topBlurView.setupWith(lockScreenFrame)
                    .setFrameClearDrawable(windowBackground)
                    .setBlurAlgorithm(new eightbitlab.com.blurview.RenderScriptBlur(this))
                    .setBlurRadius(20.0F)
                    .setHasFixedTransformationMatrix(true);
        }

    }

    @Override
    public void onLoginSucceeded() {

    }

    @Override
    public void onLoginFailed() {

    }
}
