/*
 * Drives the app's main screen. onCreate wires the drawer and header, shows home at once if a
 * dashboard response is cached, then starts a dashboard sync, location updates and a push topic
 * subscription. Listener and callback classes in this package call back into the package-private
 * methods, and they share the state kept here: the overlay, the sync flag, the current fragment
 * and the pending drawer action. A drawer choice is only stored when it is made and is run once
 * the drawer has closed. All requests go through api() and take their token and user id from
 * Prefs.
 */
package mainActivity;

import java.io.IOException;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.application.onead.R;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import app.base.BaseActivity;
import app.net.keys.ParamKeys;
import app.net.request.RcInfo;
import app.userprofile.UserProfile;
import applicationclass.OneAdApp;
import calriRo.ExitSplashScreen;
import game.OneADGamingActivity;
import luckyDraw.activity.GamePowerSpin;
import mainActivity.coupons.FeatureConfigResponse;
import mainActivity.dashboard.HomeFragment;
import mainActivity.dashboard2.MobileInfo;
import mainActivity.dashboard2.DeviceInfoRequest;
import mainActivity.drawer2.DrawerFragment;
import mainActivity.drawerItem.DrawerItem;
import mainActivity.home.activity.StepsActivity;
import mainActivity.listener.OnDrawerItemSelectedListener;
import mainActivity.mySetting.activity.SettingActivity;
import mainActivity.profile.AccountInfo;
import mainActivity.request.ReloadRequest;
import mainActivity.settings.SettingsFragment;
import shopping.orders.ProductCategoryResponse;
import support.activity.MovetoSupportActivity;
import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;
import zaltanor.ListingActivity;

/**
 * Home screen: hosts the dashboard (HomeFragment) or the settings page in one container, the
 * navigation drawer (DrawerFragment), and keeps the cached dashboard data in sync with the
 * server. The listener classes of this package call its package-private members.
 */
public class MainActivity extends BaseActivity implements OnDrawerItemSelectedListener {

    /**
     * Application context, handed to FeatureListCallback.
     */
    Context appContext;
    DrawerFragment navFragment;
    Fragment currentFragment;
    double latitude;
    double longitude;
    /** Full-screen progress overlay shown while a request runs. */
    RelativeLayout mainLayout;
    /**
     * Set when a dashboard request starts; nothing in this class clears it, so any later sync
     * depends on the callback resetting it.
     */
    boolean syncInProgress;
    /**
     * Cached dashboard JSON from Prefs; a non-empty value allows home to be shown at start and
     * lets Back return home.
     */
    String dashboardResponse;
    /** Drawer action to run once the drawer has closed; -1 means none. */
    int pendingNavAction = -1;
    /**
     * Non-null only when a referral code was pending at creation; onActivityResult passes picked
     * contacts to it.
     */
    ReferCodeDialogFragment referDialog;
    ProductCategoryResponse shoppingCategory;
    public DrawerLayout drawerLayout;
    private View header;
    private LocationUpdateListener locationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        appContext = getApplicationContext();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        header = findViewById(R.id.ll_header);
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toggle is registered as a drawer listener and then synced, so the toolbar icon
        // matches the drawer's current state.
        DrawerToggle drawerToggle = new DrawerToggle(this, this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // The header settings icon reuses the menu-item listener with code 18, the same code
        // openAdScreen maps to SettingActivity.
        findViewById(R.id.iv_header_setting).setOnClickListener(
                new MenuItemClickListener(this, new DrawerItem(getString(R.string.my_account), 18)));
        findViewById(R.id.iv_header_notification).setOnClickListener(new NotificationClickListener(this));

        navFragment = new DrawerFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_container, navFragment).commit();

        dashboardResponse = Prefs.getString(this, Prefs.DASHBOARD_RESPONSE);
        // Cached data shows home at once; the sync below still runs, so the cached data gets
        // refreshed from the server.
        if (!TextUtils.isEmpty(dashboardResponse)) {
            showHomeFragment();
        }
        // true means forceReload false in the request.
        loadDashboardData(true);
        startLocationUpdates();
        FirebaseMessaging.getInstance().subscribeToTopic("login").addOnCompleteListener(new FcmTokenListener(this));

        // A fresh sign-up gets the welcome prompt; a pending referral code asks for the code.
        if (getIntent() != null && getIntent().getBooleanExtra(ParamKeys.signupKey, false)) {
            // The welcome prompt is posted one second later instead of being shown during
            // onCreate.
            new Handler().postDelayed(new ShowDialogTask(this), 1000);
        }
        if (Prefs.getBoolean(this, Prefs.REFER_CODE_PENDING)) {
            // The dialog is kept so onActivityResult can forward the contact picker's result to
            // it.
            referDialog = showChallengeFragment(new DialogResultListener(this));
        }
    }

    public String getDashboardResponse() {
        return dashboardResponse;
    }

    public View getHeader() {
        return header;
    }

    /**
     * Fetches the dashboard (balance, levels, referral code); LoginCallback stores it and shows
     * the home screen. Only one sync runs at a time.
     */
    void loadDashboardData(boolean rememberLogin) {
        // A second call while a sync is running does nothing, so repeated taps or retries don't
        // stack requests.
        if (syncInProgress) {
            return;
        }
        // Offline, the flag stays unset, so pressing retry can start a fresh sync.
        if (!isNetworkAvailable()) {
            showRetryDialog(getString(R.string.check_internet), this);
            return;
        }
        syncInProgress = true;
        mainLayout.setVisibility(View.VISIBLE);
        ReloadRequest request = new ReloadRequest();
        // The user id comes from the stored profile, so a user must be in Prefs before this runs.
        request.setUserId("" + Prefs.getUser(this).getResponse().getId());
        // The flag is inverted: rememberLogin true sends forceReload false, and false sends true.
        request.setForceReload(!rememberLogin);
        api().NewGetDashboardData(request, Prefs.getString(this, Prefs.accessTokenKey), "application/json",
                language()).enqueue(new LoginCallback(this, rememberLogin));
    }

    /**
     * Runs after each dashboard sync: the feature flags, shopping categories, ads feed and, once,
     * the device config.
     */
    void loadDashboardIfNeeded() {
        // The calls are enqueued independently, so their callbacks can arrive in any order.
        AuthApiHelper api = api();
        api.GetFeatureList(AppUtils.buildRequestMeta(), "application/json").enqueue(new FeatureListCallback(this, appContext));
        api.getShoppingCategory("application/json").enqueue(new ShoppingCallback(this));
        UserProfile profile = new UserProfile();
        profile.setUserId(Prefs.getUser(this).getResponse().getId());
        profile.setData("");
        api.GetAllAdsWithSubAdsAppodealList(profile, Prefs.getString(this, Prefs.accessTokenKey), "application/json")
                .enqueue(new AdsCallback(this));
        // "1".equals also handles a missing value, so the device config is sent on every sync
        // until CONFIG_SENT holds "1".
        if (!"1".equals(Prefs.getString(this, Prefs.CONFIG_SENT))) {
            api.UpdateUserMobileInfo(buildDeviceInfo(), Prefs.getString(this, Prefs.accessTokenKey), "application/json")
                    .enqueue(new ConfigCallback(this));
        }
    }

    /**
     * The ads feed is cached by AdsCallback; its top news is kept for the dashboard's news card
     * (read under TOP_NEWS) and the dashboard is rebuilt from the cached data.
     */
    void loadData(app.news.NewsResponse newsResponse) {
        // A null response or inner response leaves the earlier TOP_NEWS in place, but the
        // dashboard is still refreshed.
        if (newsResponse != null && newsResponse.getResponse() != null) {
            Prefs.putString(this, Prefs.TOP_NEWS, new Gson().toJson(newsResponse.getResponse()));
        }
        // Only a visible home page is refreshed; the settings page is left alone.
        if (currentFragment instanceof HomeFragment) {
            ((HomeFragment) currentFragment).refreshItems();
        }
    }

    /**
     * Sends the same device info as the config step but ignores CONFIG_SENT, so it always goes
     * out.
     */
    void updateUserMobileInfo() {
        api().UpdateUserMobileInfo(buildDeviceInfo(), Prefs.getString(this, Prefs.accessTokenKey), "application/json")
                .enqueue(new SilentCallback(this));
    }

    /**
     * Builds the device payload from android.os.Build; the SDK level is sent as a string, for
     * example "28".
     */
    private DeviceInfoRequest buildDeviceInfo() {
        MobileInfo info = new MobileInfo();
        info.setBRAND(Build.BRAND);
        info.setMANUFACTURE(Build.MANUFACTURER);
        info.setMODEL(Build.MODEL);
        info.setSDK("" + Build.VERSION.SDK_INT);
        DeviceInfoRequest request = new DeviceInfoRequest();
        request.setAppVserion(AppUtils.getAppVersion(this));
        request.setMobileInfo(info);
        request.setUserId("" + Prefs.getUser(this).getResponse().getId());
        return request;
    }

    void showHomeFragment() {
        // When home is already shown, it is refreshed in place instead of being rebuilt.
        if (currentFragment instanceof HomeFragment) {
            ((HomeFragment) currentFragment).refreshItems();
            return;
        }
        currentFragment = new HomeFragment();
        // commitAllowingStateLoss lets network callbacks switch pages after the state has been
        // saved without throwing; the change may be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, currentFragment).commitAllowingStateLoss();
    }

    void showSettingsFragment(FeatureConfigResponse response) {
        currentFragment = new SettingsFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, currentFragment).commitAllowingStateLoss();
    }

    /**
     * 1 opens the settings page (its flags are fetched first); any other action returns home.
     */
    void launchFragmentAction(int action) {
        if (action == 1) {
            api().GetAnnouncement(AppUtils.buildRequestMeta(), "application/json", Prefs.getString(this, Prefs.accessTokenKey))
                    .enqueue(new SettingsCallback(this));
        } else {
            showHomeFragment();
        }
    }

    void showRetryDialog(String message, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Not cancelable: the only way out is Retry.
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.retry), new CancelDialogListener(this));
        // show() can throw when the activity's window is gone, for example while finishing; the
        // error is only logged.
        try {
            builder.create().show();
        } catch (Exception e) {
            AppUtils.logDebug("***", e.getMessage());
        }
    }

    void showErrorDialog(String message, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Unlike the retry dialog, this one can be cancelled.
        builder.setMessage(message);
        builder.setPositiveButton(getString(android.R.string.ok), new DismissListener(this));
        try {
            builder.create().show();
        } catch (Exception e) {
            AppUtils.logDebug("***", e.getMessage());
        }
    }

    void checkReferralCode(String code) {
        mainLayout.setVisibility(View.VISIBLE);
        RcInfo info = new RcInfo();
        info.setRc(code);
        // isRc is false only for a 10-digit number once spaces are removed: "98765 43210" gives
        // false, while "AB12" or "12345" give true. code must not be null, because trim is called
        // on it.
        info.setIsRc(!code.trim().matches("[0-9 ]+") || code.trim().replace(" ", "").length() != 10);
        api().checkReferCide(info, "application/json", language())
                .enqueue(new ReferCodeCallback(this, code));
    }

    void updateReferralCode(String code) {
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.setRc(code);
        accountInfo.setId("" + Prefs.getUser(this).getResponse().getId());
        accountInfo.setPn("" + Prefs.getUser(this).getResponse().getPhoneNumber());
        api().updateReferalCodeFromSetting(accountInfo, "application/json", language())
                .enqueue(new UpdateReferCallback(this, code));
    }

    @Override
    public void onItemSelected(int drawerItemPosition) {
        onDrawerItemClicked(drawerItemPosition);
    }

    /**
     * The action runs from DrawerToggle once the drawer has closed.
     */
    void onDrawerItemClicked(int action) {
        // Stored first so the drawer's close callback can find it.
        pendingNavAction = action;
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else {
            // An already closed drawer sends no close event, so the action runs here directly.
            drawerToggleClosed();
        }
    }

    private void drawerToggleClosed() {
        // 17 shares the referral code, any other code opens a screen, and -1 means nothing is
        // pending.
        if (pendingNavAction == 17) {
            shareReferralCode();
        } else if (pendingNavAction != -1) {
            openAdScreen(pendingNavAction);
        }
    }

    /**
     * Opens the screen of a drawer action (codes from DrawerFragment).
     */
    void openAdScreen(int action) {
        // Cleared first, so a later drawer close with no new choice does nothing.
        pendingNavAction = -1;
        switch (action) {
            case 29:
                startActivity(new Intent(this, StepsActivity.class));
                break;
            case 15:
                startActivity(new Intent(this, OneADGamingActivity.class));
                break;
            case 25:
                startActivity(new Intent(this, GamePowerSpin.class));
                break;
            case 30:
                // Opens the system screen for notification-listener access.
                startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                break;
            case 21:
            // 21 and 32 both open support; codes with no case open nothing.
            case 32:
                startActivity(new Intent(this, MovetoSupportActivity.class));
                break;
            case 24:
                startActivity(new Intent(this, ListingActivity.class));
                break;
            case 18:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            default:
                break;
        }
    }

    void shareReferralCode() {
        // Cleared before the try, so a failed share still leaves nothing pending.
        pendingNavAction = -1;
        try {
            String code = Prefs.getUser(this).getResponse().getRefferCode();
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // The template's _USERNAME and _REFERRALCODE are replaced; a null name or code makes
            // replace throw, the catch logs it and no chooser opens.
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.refer_msg)
                    .replace("_USERNAME", Prefs.getUser(this).getResponse().getFirstName())
                    .replace("_REFERRALCODE", code));
            startActivity(Intent.createChooser(share, getString(R.string.refer)));
        } catch (Exception e) {
            AppUtils.logDebug("***", e.getMessage());
        }
    }

    void openExitScreen() {
        startActivity(new Intent(this, ExitSplashScreen.class));
        // Finishing here means Back from the exit screen can't return to this activity.
        finish();
    }

    private void startLocationUpdates() {
        // Updates start only when fine location is already granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            try {
                // The same listener is reused, so a call after a permission grant doesn't register
                // a second object, and onDestroy can remove it.
                if (locationListener == null) {
                    locationListener = new LocationUpdateListener(this);
                }
                // Network provider updates, at most every 60000 ms and only after 100 m of
                // movement.
                manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 100, locationListener);
            } catch (Exception e) {
                AppUtils.logDebug("***", e.getMessage());
            }
        } else if (TextUtils.isEmpty(Prefs.getString(this, "latitude"))) {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.location_permission_msg))
                    .setPositiveButton(getString(android.R.string.ok), new PermissionRequestListener(this))
                    .setNegativeButton(getString(android.R.string.cancel), new DismissListener(this))
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 99 with a first result of granted starts the updates; a denial does
        // nothing.
        if (requestCode == 99 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The contact picker of the referral dialog reports here.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null && referDialog != null) {
            referDialog.onContactPicked(data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The drawer's profile is reloaded on every resume, but only once the fragment is
        // attached.
        if (navFragment != null && navFragment.isAdded()) {
            navFragment.loadUserProfile();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the updates stops the location manager from still calling a listener tied to a
        // destroyed activity.
        if (locationListener != null) {
            ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
            locationListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the drawer, then returns home from another page if cached data exists,
        // and only otherwise shows the interstitial with code 101.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else if (!(currentFragment instanceof HomeFragment) && !TextUtils.isEmpty(dashboardResponse)) {
            showHomeFragment();
        } else {
            AppUtils.showInterstitialAd((OneAdApp) getApplication(), getClass().getSimpleName(), new ResumeListener(this), 101);
        }
    }

    private AuthApiHelper api() {
        // Builds a new service each time it is called; callers don't share one instance.
        return ApiClient.getClient(this).create(AuthApiHelper.class);
    }

    /** The chosen language code, empty until one is chosen. */
    private static String language() {
        try {
            return AppUtils.readLanguageFile();
        } catch (IOException e) {
            // A failed read is treated the same as no language chosen.
            return "";
        }
    }
}
