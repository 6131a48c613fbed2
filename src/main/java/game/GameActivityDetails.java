/*
 * Hosts a web game in a full-screen WebView and fits interstitial ads from several networks around
 * it. onCreate reads the game URL, name and orientation from the intent, asks the API for a game
 * session and sets up the WebView with a JavaScript bridge named "Android". When the
 * "show_ads_game_open" flag is on, the URL load waits for loadGameUrl. Ad slots come from the
 * "game_ad" remote-config JSON into `ads`; refillAdStack loads the slot at adIndex by type and
 * pushes ready ads onto the app-wide game stack, while showInterstitialAd pops that stack and
 * shows by the same type codes. tryNextAd moves the cursor on and wraps to 0 at the end.
 */
package game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import applicationclass.OneAdApp;

import com.application.onead.R;
import com.appnext.ads.interstitial.Interstitial;
import com.chartboost.sdk.CBLocation;
import com.chartboost.sdk.Chartboost;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.inmobi.ads.InMobiInterstitial;
import com.mobfox.android.MobfoxSDK;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import game.session.UserSession;
import utils.AdEntry;
import utils.AdgebraAdActivity;
import utils.AppUtils;
import utils.BannerAdLoader;
import utils.IntentKeys;
import utils.NativeAdLayoutFullScreen;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class GameActivityDetails extends app.base.BaseActivity {
    /**
     * Filled only by getUntiyId, and only when "unity_gameid" is non-empty; until then it stays
     * null.
     */
    private ArrayList<String> unityGameIds;
    WebView gameWebView;
    LinearLayout loadingLayout;
    String gameUrl;
    boolean landscapeMode;
    private String sessionId;
    /**
     * Slots in config order; each entry's position equals its index here, which getInterstatialAds
     * relies on to clear the loaded flag.
     */
    public ArrayList<AdEntry> ads;
    private boolean showOpenAds;
    RelativeLayout mainLayout;
    /**
     * Cursor into ads for the next slot to load; reset to 0 when it runs past the end or a native
     * ad screen returns RESULT_OK.
     */
    int adIndex = 0;
    /**
     * Set to "1" by loadBanner when still empty.
     */
    String adCount = "";
    GameActivityDetails activity;
    /**
     * Set by onActivityResult for non-ad results and cleared by onResume, so only one resume is
     * treated as a return.
     */
    private boolean returnedFromResult;
    private boolean wasPaused;
    /**
     * Between Facebook loads this holds a millisecond timestamp; loadFacebookAd briefly reuses it
     * for the seconds elapsed before logging.
     */
    long lastInterstitialTime;
    JsBridge jsBridge;
    String ipAddress = "";
    private String activityTag = "game_activity";
    String logTag = "game_activity";
    private String lastError = "ERROR";
    /**
     * Set by markAdRequestStart; -1 marks it as already used by a timed event.
     */
    private long requestStartMillis = 0;
    private String gameName = "";
    com.google.firebase.remoteconfig.FirebaseRemoteConfig config;
    /**
     * -1 until the page reports an id through saveScore.
     */
    int gameId = -1;

    /**
     * Loads the remote config on first use and splits the value on commas without trimming, so
     * "a,b" gives ["a","b"] and "a, b" keeps " b" with its space.
     */
    private void getUntiyId() {
        if (config == null) {
            config = ((OneAdApp) getApplicationContext()).getConfig();
        }
        String unityGameIdString = config.getString("unity_gameid");
        if (!TextUtils.isEmpty(unityGameIdString)) {
            unityGameIds = new ArrayList<>();
            unityGameIds.addAll(Arrays.asList(unityGameIdString.split(",")));
        }

    }

    public void setupAds() {
    }

    /**
     * Starts the SDK for this activity, caches an interstitial at the default location and logs a
     * request event with code 1. It runs again after every shown Chartboost ad, so the next one is
     * cached.
     */
    final void initChartboost() {
        Chartboost.startWithAppId(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
        Chartboost.onCreate(this);
        Chartboost.cacheInterstitial(CBLocation.LOCATION_DEFAULT);
        AppUtils.logAdEvent(this, new Bundle(), "GAMEF", "interstitial", "CB", 1, "", "");

    }

    /**
     * Called on every score save, so the stored audience value is always the game now open.
     */
    private void logGameEvent() {
        AppUtils.saveAudianceValue(this, IntentKeys.GAME_NAME, gameName);
    }


    /**
     * Pops the next ready ad and shows it by type, logging event code 4 before each show. An empty
     * stack or a pop failure gives null and falls back to the shared AppUtils interstitial with
     * callbacks. Types whose SDK says no ad is ready call skipInterstitial, and unknown types move
     * on through tryNextAd.
     */
    final void showInterstitialAd() {
        AdEntry interstatialAds = getInterstatialAds();
        if (interstatialAds == null) {
            // interstatialAds is always null here, so the failure callback receives null.
            AppUtils.showInterstitialAdWithCallback((OneAdApp) getApplicationContext(), GameActivityDetails.class.getSimpleName(), new AdRequestCallback(this), 110, new AdFailureCallback(this, interstatialAds));
            return;
        }
        switch (interstatialAds.getAdType()) {
            case 2:
                AppUtils.logDebug(logTag, "APPNEXT");
                Interstitial apad = (Interstitial) interstatialAds.getAd();
                AppUtils.logAdEvent(this, new Bundle(), "GAMEF", "interstitial", "F", 4, interstatialAds.getAdId(), "");
                apad.showAd();
                apad.setOnAdClosedCallback(new AppnextShowClosedListener(this));
                apad.setOnAdClickedCallback(new AppnextAdClickedListener(this, interstatialAds));
                break;
            case 4:
                AppUtils.logDebug(logTag, "INMOBI");
                AppUtils.logAdEvent(this, new Bundle(), "GAMEF", "interstitial", "E", 4, interstatialAds.getAdId(), "");
                ((InMobiInterstitial) interstatialAds.getAd()).b();
                ((InMobiInterstitial) interstatialAds.getAd()).setListener(new InMobiShowListener(this));
                break;
            case 18:
                AppUtils.logAdEvent(this, new Bundle(), "GAMEF", "interstitial", "CyberMedia", 4, interstatialAds.getAdId(), "");
                PublisherInterstitialAd cyberMediaAd = ((PublisherInterstitialAd) interstatialAds.getAd());
                // A null cast gives null. An ad that has not loaded yet is not shown, and this
                // branch then does nothing more.
                if (cyberMediaAd != null) {
                    if (cyberMediaAd.isLoaded()) {

                        cyberMediaAd.show();
                        cyberMediaAd.setAdListener(new PublisherAdListener(this, interstatialAds));
                    }

                }
                break;
            case 19:
                AppUtils.logAdEvent(this, new Bundle(), "GAMEF", "interstitial", "D", 4, interstatialAds.getAdId(), "");
                ((InterstitialAd) interstatialAds.getAd()).show();
                ((InterstitialAd) interstatialAds.getAd()).setAdListener(new FacebookShowListener(this, interstatialAds));
                break;

            case 25:
                ((com.melvoria.adcontainer.MelvoriaInterstitialAd) interstatialAds.getAd()).show();
                break;
            case 5:
                AppUtils.logDebug(logTag, "Adgebra");

                // Type 5 entries carry a string payload, not an SDK object; an empty payload
                // starts nothing.
                String adsData = (String) interstatialAds.getAd();
                if (!TextUtils.isEmpty(adsData)) {
                    Intent intent = new Intent(this, AdgebraAdActivity.class);
                    intent.putExtra("adsData", adsData);
                    intent.putExtra("spotName", "GAMEF");
                    startActivity(intent);

                }
                break;
            case 20:
                if (Chartboost.hasInterstitial(CBLocation.LOCATION_DEFAULT)) {
                    Chartboost.showInterstitial(CBLocation.LOCATION_DEFAULT);
                    AppUtils.logAdEvent(this, new Bundle(), "GAMEF", "interstitial", "CB", 4, "", "");
                    // Caches the next Chartboost interstitial right after this one is shown.
                    initChartboost();
                } else {
                    skipInterstitial();
                }
                break;
            case 21:

                // Type 21 entries are only pushed onto the stack, never shown, so showing one
                // always continues the flow.
                skipInterstitial();
                break;
            case 22:

                if (Vungle.canPlayAd(interstatialAds.getAdId())) {
                    AppUtils.logAdEvent(this, new Bundle(), "GAMEF", "interstitial", "V", 4, interstatialAds.getAdId(), "");
                    Vungle.playAd(interstatialAds.getAdId(), null, new VunglePlayListener(this, interstatialAds));
                } else {
                    skipInterstitial();
                }
                break;
            case 23:
                AppUtils.logAdEvent(this, new Bundle(), "GAMEF", "interstitial", "MF", 4, interstatialAds.getAdId(), "");
                MobfoxSDK.showInterstitial((MobfoxSDK.MFXInterstitial) interstatialAds.getAd());
                break;
            case 24:
                if (app.ads.InterstitialMediation.isInterstitialReady()) {
                    AppUtils.logAdEvent(this, new Bundle(), "GAMEF", "interstitial", "IS", 4, interstatialAds.getAdId(), "");

                    app.ads.InterstitialMediation.showInterstitial();
                } else {
                    skipInterstitial();
                }
                break;

            // Native ads get their own full-screen activity; its result comes back under request
            // code 505 in onActivityResult.
            case 6:
                AppUtils.logDebug(logTag, "NATIVE_ADMOB");
                Intent intent = new Intent(this, NativeAdLayoutFullScreen.class);
                intent.putExtra("adUnitID", interstatialAds.getAdId());
                intent.putExtra("spotName", "GAMEF");
                startActivityForResult(intent, 505);
                break;
            default:
                AppUtils.logDebug(logTag, "increaseCount");
                tryNextAd();
                break;
        }

    }

    /**
     * runOnUiThread runs ContinueRunnable at once on the UI thread, or posts it there from another
     * thread. This lets SDK callbacks on background threads call this method.
     */
    final void skipInterstitial() {

        runOnUiThread(new ContinueRunnable(this));
    }


    /**
     * Does something only when opening ads were enabled. It clears the flag, so a second call does
     * nothing, then loads the URL that setupWebView held back.
     */
    final void loadGameUrl() {
        if (showOpenAds) {
            skipInterstitial();
            showOpenAds = false;
            gameWebView.loadUrl(gameUrl);
        }

    }

    /**
     * Whole seconds since markAdRequestStart, truncated: 2500 ms gives 2.
     */
    final long getDiffernece() {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - requestStartMillis);
    }

    /**
     * Pops the top of the game stack in the application object and marks the matching local slot
     * as not loaded, using its position. Any exception, such as an empty stack, an element of
     * another type or a position outside ads, returns null instead.
     */
    public AdEntry getInterstatialAds() {
        try {
            OneAdApp app = ((OneAdApp) getApplicationContext());
            AdEntry adEntry = (AdEntry) app.getGameStack().pop();
            this.ads.get(adEntry.getPosition()).setLoaded(false);
            return adEntry;
        } catch (Exception e) {
            return null;
        }
    }


    public String getSessionId() {
        return sessionId;
    }

    public class JsBridge {
        Context context;
        /**
         * Filled only when showRetryDialog runs.
         */
        Context activity;
        private boolean submitting = false;

        final GameActivityDetails gameDetails = GameActivityDetails.this;

        JsBridge(Context context) {
            this.context = context;
        }


        /**
         * Returns nothing to the page; it posts ActivityRefreshTask to the UI thread.
         */
        @JavascriptInterface
        public void getSessionId() {
            AppUtils.logDebug(logTag, "getSessionId");
            runOnUiThread(new ActivityRefreshTask(this));
        }

        /**
         * Only logs the call; the page gets no value back.
         */
        @JavascriptInterface
        public void getSessionId_v2() {
            AppUtils.logDebug(logTag, "getSessionId_v2");

        }

        /**
         * Logs the finish event and stores gameId. If the step-guide action pref is "1", it
         * reports the guide as complete. It posts ScoreRunnable, then sends the score with the
         * session id from startSession and the stored user's name and image. The callback receives
         * the same score and id so a failed send can be repeated.
         */
        @JavascriptInterface
        public void saveScore(final int sscore, final int gameIdDetails) {
            Bundle finishBundle = new Bundle();
            finishBundle.putString("event_id", "GAME_FINISH");
            AppUtils.logFirebaseEvent(getApplicationContext(), finishBundle, BannerAdLoader.bannerTrackingTag);
            logGameEvent();
            gameId = gameIdDetails;
            AppUtils.logDebug("*****action", Prefs.getString(GameActivityDetails.this, Prefs.STEP_GUIDE_ACTION));
            if (Prefs.getString(GameActivityDetails.this, Prefs.STEP_GUIDE_ACTION).equalsIgnoreCase("1")) {
                AppUtils.sendStepGuideComplete(GameActivityDetails.this);
            }
            runOnUiThread(new ScoreRunnable(this));

            Bundle submitStartBundle = new Bundle();
            submitStartBundle.putString("event_id", "GAME_SUBMIT_SCORE_START");
            AppUtils.logFirebaseEvent(getApplicationContext(), submitStartBundle, BannerAdLoader.bannerTrackingTag);
            AuthApiHelper helper = ApiClient.getClient(GameActivityDetails.this).create(AuthApiHelper.class);

            UserSession userSession = new UserSession();
            userSession.setGameId(gameIdDetails);
            userSession.setNewApp(true);
            userSession.setScore(sscore);
            userSession.setSessionId(GameActivityDetails.this.getSessionId());
            userSession.setUsername(Prefs.getUser(context).getResponse().getFirstName());
            userSession.setUserImage(Prefs.getUser(context).getResponse().getUserImage());

            // The request is enqueued, so the method returns to the page before any response
            // arrives.
            helper.saveTournamentScore(userSession, "application/json").enqueue(new SubmitScoreCallback(this, gameIdDetails, sscore));
        }

        /**
         * Builds a dialog that cannot be cancelled and has only a retry button. The click hands
         * the same score and game id to SaveScoreClickListener, so the retry sends identical
         * values. An exception from show() is logged and not rethrown.
         */
        final void showRetryDialog(final int sscore, final int gameIdDetails) {
            try {
                activity = GameActivityDetails.this;
            } catch (Exception e) {
            }
            if (activity != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(false);
                builder.setMessage(getString(R.string.retry_game))
                        .setPositiveButton(getResources().getString(R.string.retry), new SaveScoreClickListener(this, sscore, gameIdDetails));
                AlertDialog retryDialog = builder.create();
                try {
                    retryDialog.show();
                } catch (Exception e) {
                    AppUtils.logDebug("***", e.getMessage());
                }
            }
        }
    }

    /**
     * Dialog that cannot be cancelled and has a single retry action that receives the given
     * extras. Every exception while building or showing it is swallowed.
     */
    public void showErrorDialog(String message, Context context, final Bundle extras) {
        try {
            AlertDialog.Builder as = new AlertDialog.Builder(context);
            as.setCancelable(false);
            as.setMessage(message).setPositiveButton(context.getString(R.string.retry), new RetryClickListener(this, extras));
            AlertDialog create = as.create();
            if (getApplicationContext() != null) {
                create.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Marks the start of an ad request so that a later timed event can use it.
     */
    final void markAdRequestStart() {
        requestStartMillis = System.currentTimeMillis();
    }

    /**
     * With saved state, restores the WebView history before setting it up. It then shows the
     * loading layout and asks the API for a new game session; SessionCallback receives the same
     * bundle.
     */
    void startSession(Bundle bundle) {
        if (bundle == null) {

            setupWebView();
        } else {
            gameWebView.restoreState(bundle);
            setupWebView();

        }
        loadingLayout.setVisibility(View.VISIBLE);
        Bundle bundle1 = new Bundle();
        bundle1.putString("event_id", "GAME_GET_SESSION_START");
        AppUtils.logFirebaseEvent(getApplicationContext(), bundle1, BannerAdLoader.bannerTrackingTag);
        ApiClient.getClient(this).create(AuthApiHelper.class).getGameSession("application/json").enqueue(new SessionCallback(this, bundle));
    }


    /**
     * Turns on JavaScript, DOM storage, media autoplay without a gesture and the app cache, then
     * installs the bridge and both clients. The URL loads here only when opening ads are off;
     * otherwise loadGameUrl loads it later.
     */
    private void setupWebView() {
        WebSettings settings = gameWebView.getSettings();
        gameWebView.getSettings().setJavaScriptEnabled(true);
        gameWebView.getSettings().setDomStorageEnabled(true);
        gameWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        gameWebView.getSettings().setAppCacheEnabled(true);
        gameWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        jsBridge = new JsBridge(this);
        gameWebView.addJavascriptInterface(jsBridge, "Android");
        gameWebView.setWebChromeClient(new GameDetailsChromeClient(this));
        gameWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Drop the WebView marker from the user agent
        gameWebView.getSettings().setUserAgentString(gameWebView.getSettings().getUserAgentString().replace("wv", ""));
        gameWebView.setWebViewClient(new WebViewHandler(this));
        if (!showOpenAds) {
            gameWebView.loadUrl(gameUrl);
        }
    }

    /**
     * Code 505 is the native ad screen: RESULT_OK hides the loading layout and resets the cursor,
     * and any other result tries the next slot. Every other code counts as a return from another
     * screen. returnedFromResult stops onResume from logging GAME_RESUME, and ResultRunnable is
     * posted to the WebView's queue.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 505) {
            if (resultCode == Activity.RESULT_OK) {
                loadingLayout.setVisibility(View.GONE);
                adIndex = 0;
            } else {
                tryNextAd();
            }
        } else {
            AppUtils.logDebug("data", "onactivrt result");
            returnedFromResult = true;
            Bundle bundle = new Bundle();
            bundle.putString("event_id", "GAME_REOPEN");
            AppUtils.logFirebaseEvent(getApplicationContext(), bundle, BannerAdLoader.bannerTrackingTag);
            gameWebView.post(new ResultRunnable(this));
        }
    }

    /**
     * Chartboost may take the key first. While loading is visible the key is ignored. Otherwise
     * the page's getAdPlayStatus() is asked and AdStatusCallback decides; super is never called
     * here.
     */
    @Override
    public void onBackPressed() {
        if (Chartboost.onBackPressed()) {
            return;
        }
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        gameWebView.evaluateJavascript("javascript:getAdPlayStatus();", new AdStatusCallback(this));

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activiity_games_details);
        app.ads.InterstitialMediation.init(this, "YOUR_APP_KEY", app.ads.InterstitialMediation.AdUnit.INTERSTITIAL);
        activity = this;

        loadingLayout = (LinearLayout) findViewById(R.id.ll_loading);
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        gameWebView = (WebView) findViewById(R.id.game_webview_details);
        Intent intent = getIntent();
        // Without an intent gameUrl stays null, which skips both game branches below.
        if (intent != null) {
            gameUrl = intent.getStringExtra("url");
            gameName = intent.getStringExtra("game_name");
            landscapeMode = intent.getBooleanExtra("landscape_mode", false);
        }

        // An empty or null URL starts no session, yet setupAds and initChartboost below still run.
        // The literal "Cyranix" opens a separate login screen and finishes this one.
        if (!TextUtils.isEmpty(gameUrl) && !gameUrl.equals("Cyranix")) {
            if (landscapeMode) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            config = ((OneAdApp) getApplicationContext()).getConfig();
            // Decides whether the first URL load waits for an opening ad; setupWebView and
            // loadGameUrl both read it.
            showOpenAds = config.getBoolean("show_ads_game_open");

            ads = new ArrayList<>();
            Bundle bb = new Bundle();
            bb.putString("event_id", "GAME_OPEN");
            AppUtils.logFirebaseEvent(getApplicationContext(), bb, BannerAdLoader.bannerTrackingTag);


            // The saved state is passed on so startSession can restore WebView history.
            startSession(bundle);
        } else if ("Cyranix".equals(gameUrl)) {
            // The multiplayer game runs in its own screens.
            startActivity(new Intent(this, app.cyranix.LoginActivity.class));
            finish();
        }
        setupAds();
        initChartboost();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Bundle bundle1 = new Bundle();
        bundle1.putString("event_id", "GAME_LEAVE");
        AppUtils.logFirebaseEvent(getApplicationContext(), bundle1, BannerAdLoader.bannerTrackingTag);
        // Chartboost is told only after the leave event is logged.
        Chartboost.onDestroy(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        app.ads.InterstitialMediation.onPause(this);
        AppUtils.logDebug("data", "onpause");
        // Pausing the WebView stops its timers and media while the activity is in the background.
        gameWebView.onPause();
        wasPaused = true;
        Chartboost.onPause(this);

    }

    /**
     * Example: pause, then a result → returnedFromResult is true → no event, and the flag is
     * cleared. wasPaused stays true, so the next ordinary resume logs GAME_RESUME and clears it.
     * The else branch also runs when there was no pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        app.ads.InterstitialMediation.onResume(this);
        gameWebView.onResume();
        AppUtils.logDebug("data", "onresume");

        // Skip the resume event when coming back from an activity result
        if (wasPaused && !returnedFromResult) {
            Bundle reopenBundle = new Bundle();
            reopenBundle.putString("event_id", "GAME_RESUME");
            AppUtils.logFirebaseEvent(getApplicationContext(), reopenBundle, BannerAdLoader.bannerTrackingTag);
            wasPaused = false;
        } else {
            returnedFromResult = false;
        }
        Chartboost.onResume(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Chartboost.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Chartboost.onStop(this);
    }




    /**
     * Moves to the next slot and refills while the index is still inside ads. Past the end it
     * resets to 0 and hides loading. With 3 slots, index 1→2 loads slot 2, and 2→3 wraps to 0. The
     * argument 2 is only logged.
     */
    public void tryNextAd() {
        adIndex++;
        if (adIndex <= ads.size() - 1) {
            refillAdStack(2);
        } else {
            adIndex = 0;
            loadingLayout.setVisibility(View.GONE);
        }

    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * The banner request needs the stored IP address; when it is missing, it is fetched first
     * through fetchIpAddress.
     */
    private void loadBanner(final AdEntry ads) {
        if (TextUtils.isEmpty(adCount)) {
            adCount = "1";
        }
        ipAddress = Prefs.getString(this, Prefs.IP_ADDRESS);
        if (TextUtils.isEmpty(ipAddress)) {
            fetchIpAddress(ads);
        } else {
            startBannerLoad(ads);
        }

    }

    /**
     * All callbacks are set before loadAd, so no load result is missed. The request start is
     * marked before the request event is logged.
     */
    private void loadAppnextAd(final AdEntry adsToLoad) {
        Interstitial apad = new Interstitial(this, adsToLoad.getAdId());
        apad.setOnAdLoadedCallback(new AppnextAdLoadedListener(this, adsToLoad, apad));

        apad.setOnAdOpenedCallback(new AppnextAdOpenedListener(this));
        apad.setOnAdClickedCallback(new AppnextAdClickedListener(this, adsToLoad));
        apad.setOnAdClosedCallback(new AppnextAdClosedListener(this));
        apad.setOnAdErrorCallback(new AppnextAdErrorListener(this, adsToLoad));

        markAdRequestStart();
        sendAdEvent("interstitial", "F", 1, adsToLoad.getAdId());
        apad.setBackButtonCanClose(true);
        apad.loadAd();
    }

    private void loadCyberMediaAd(final AdEntry adsToLoad) {
        sendAdEvent("interstitial", "CyberMedia", 1, adsToLoad.getAdId());
        final PublisherInterstitialAd cyberMediaAd = new PublisherInterstitialAd(this);
        cyberMediaAd.setAdUnitId(adsToLoad.getAdId());
        cyberMediaAd.setAdListener(new CyberMediaAdListener(this, adsToLoad, cyberMediaAd));
        markAdRequestStart();
        if (AppUtils.isDebugBuild()) {
            // Debug builds register this device as a test device, using the upper-case MD5 of
            // ANDROID_ID.
            String androidId = BannerAdLoader.md5Hex(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
            cyberMediaAd.loadAd(new PublisherAdRequest.Builder().addTestDevice(androidId).build());
        } else {
            cyberMediaAd.loadAd(new PublisherAdRequest.Builder().build());
        }
        sendAdEvent("interstitial", "CyberMedia", 1, adsToLoad.getAdId());
    }

    /**
     * The first load logs 0 as the gap. Each later load logs the whole seconds since the previous
     * one, then stores the current time. For example, a previous load 90000 ms ago logs 90.
     */
    private void loadFacebookAd(final AdEntry adsToLoad) {
        InterstitialAd facebookAd = new InterstitialAd(this, adsToLoad.getAdId());
        facebookAd.setAdListener(new FacebookLoadListener(this, adsToLoad, facebookAd));
        markAdRequestStart();
        facebookAd.loadAd();
        if (lastInterstitialTime == 0) {
        } else {
            lastInterstitialTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastInterstitialTime);
        }
        sendAdLoadedEvent("interstitial", "D", 1, lastInterstitialTime, adsToLoad.getAdId());
        lastInterstitialTime = System.currentTimeMillis();
    }

    private void loadInMobiAd(final AdEntry adsToLoad) {
        // The ad id must parse as a long, or NumberFormatException is thrown out of this method
        // before any load.
        InMobiInterstitial interstitialAd = new InMobiInterstitial(this, Long.parseLong(adsToLoad.getAdId()), new InMobiInterstitialListener(this, adsToLoad));
        AppUtils.logDebug("InMobiInterstitial", "interstitialAd.load");
        markAdRequestStart();
        sendAdEvent("interstitial", "E", 1, adsToLoad.getAdId());
        interstitialAd.a();
    }

    /**
     * Types 20, 21 and 24 go straight onto the stack without waiting, and type 24 starts the
     * mediation load first. Type 25 starts its load and moves on at once, and unknown types are
     * skipped. The other network types return here without calling tryNextAd.
     */
    void loadAdByType(final AdEntry adsToLoad) {
        int adType = adsToLoad.getAdType();

        AppUtils.logDebug(logTag, "asd tpe " + adType);
        switch (adType) {
            case 2:
                loadAppnextAd(adsToLoad);
                break;
            case 4:
                loadInMobiAd(adsToLoad);
                break;
            case 5:
                loadBanner(adsToLoad);
                break;
            case 18:
                loadCyberMediaAd(adsToLoad);
                break;
            case 19:
                loadFacebookAd(adsToLoad);
                break;
            case 20:
                pushAdToStack(adsToLoad);
                tryNextAd();
                break;
            case 21:
                pushAdToStack(adsToLoad);
                tryNextAd();
                break;
            case 22:
                loadVungleAd(adsToLoad);
                break;
            case 23:
                loadMobfoxAd(adsToLoad);
                break;
            case 24:
                startManagerInterstitial();
                pushAdToStack(adsToLoad);
                tryNextAd();
                break;
            case 25:
                loadMelvoRiaAd(adsToLoad);
                tryNextAd();
                break;
            default:
                tryNextAd();
                break;

        }
    }

    /**
     * Works only while the app holds fewer than 2 game ads. The slot at adIndex is loaded through
     * a Handler post, so it runs after the current message. With no slot, it reloads the config,
     * which calls back here with 1 only when the parsed list is non-empty. An empty config
     * therefore ends the loop. The argument is only logged.
     */
    private void refillAdStack(int arg) {

        AppUtils.logDebug(logTag, "--------chk---" + arg);
        OneAdApp oneadApp = (OneAdApp) getApplicationContext();
        if (oneadApp.getGameAds() < 2) {
            AppUtils.logDebug("GameActivityDetails Ads", "No ads loaded send request to load ads");
            AdEntry adsToLoad = getAdsToLoad();
            if (adsToLoad != null) {
                new Handler().post(new LoadAdRunnable(this, adsToLoad));
            } else {
                loadAdsFromConfig();
            }

        } else {
            AppUtils.logDebug("GameActivityDetails Ads", "Ads loaded already");
            AppUtils.logDebug("GameActivityDetails Ads", "copy gloabal ads to local stack");

        }

    }

    /**
     * The stack lives in the application object, so pushed ads outlive this activity.
     */
    final void pushAdToStack(AdEntry adsToLoad) {
        AppUtils.logDebug("GameActivityDetails Ads", "ad push at local");
        OneAdApp app = ((OneAdApp) getApplicationContext());
        app.pushGameStack(adsToLoad);
    }

    /**
     * Returns null for an empty list. An out-of-range index is caught: with 2 slots and adIndex 5,
     * the check 5 < 1 fails, so the cursor resets and loading is hidden.
     */
    private AdEntry getAdsToLoad() {
        AdEntry entry = null;
        if (!ads.isEmpty()) {
            try {
                entry = ads.get(adIndex);
            } catch (Exception e) {
                if (adIndex < ads.size() - 1) {
                } else {
                    adIndex = 0;
                    loadingLayout.setVisibility(View.GONE);
                }
                return null;
            }
        }
        return entry;
    }


    private void loadMobfoxAd(final AdEntry adsToLoad) {
        // The inventory hash is a constant, not adsToLoad.getAdId(); the entry's id is used only
        // in the event.
        MobfoxSDK.MFXInterstitial ad = MobfoxSDK.createInterstitial(this, "YOUR_MOBFOX_INVENTORY_HASH", new MobfoxLoadListener(this, adsToLoad));

        markAdRequestStart();
        MobfoxSDK.loadInterstitial(ad);
        sendAdEvent("interstitial", "MF", 1, adsToLoad.getAdId());
    }

    /**
     * The listener is set before loadInterstitial, so the load result reaches
     * InterstitialListener.
     */
    private void startManagerInterstitial() {

        app.ads.InterstitialMediation.setInterstitialListener(new InterstitialListener(this));
        markAdRequestStart();
        app.ads.InterstitialMediation.loadInterstitial();
        sendLuckyDrawEvent("interstitial", "IS", 1, "", 0, "");

    }

    /**
     * A load is only attempted once the SDK is initialized; otherwise the slot is skipped through
     * tryNextAd.
     */
    private void loadVungleAd(final AdEntry adsToLoad) {
        if (Vungle.isInitialized()) {
            Vungle.loadAd(adsToLoad.getAdId(), new VungleLoadListener(this, adsToLoad));
            markAdRequestStart();
            sendLuckyDrawEvent("interstitial", "V", 1, "", 0, adsToLoad.getAdId());
        } else {
            tryNextAd();
        }
    }

    /**
     * Only starts the load; loadAdByType moves on without waiting for MelvoRiaListener.
     */
    private void loadMelvoRiaAd(final AdEntry adsToLoad) {
        com.melvoria.adcontainer.MelvoriaInterstitialAd ad = new com.melvoria.adcontainer.MelvoriaInterstitialAd(this, adsToLoad.getAdId());
        ad.loadInterstitial(new MelvoRiaListener(this, adsToLoad, ad));
    }

    /**
     * event_time is added only when the field is not -1 and the argument is non-zero, and the
     * field is then set to -1. Both calls in this file pass 0, so they never attach a time.
     */
    void sendLuckyDrawEvent(final String adSpotId, final String adName, final int eventType, String eventLabel, long requestStartMillis1, String adId) {
        Bundle bundle = new Bundle();
        bundle.putString("event_id", "OneAdAPP");

        if (this.requestStartMillis == -1 || requestStartMillis1 == 0) {
        } else {
            bundle.putLong("event_time", requestStartMillis1);
            this.requestStartMillis = -1;
        }
        AppUtils.logAdEvent(getApplicationContext(), bundle, "LUCKY_DRAW", adSpotId, adName, eventType, eventLabel, adId);

    }

    /**
     * Narrows the long to int; the Facebook path passes a gap in seconds.
     */
    void sendAdLoadedEvent(final String adSpotId, final String adName, final int eventType, long requestStartMillis1, String adId) {
        sendTimedEvent(adSpotId, adName, eventType, (int) requestStartMillis1, "", adId);
    }

    void sendAdErrorEvent(final String adSpotId, final String adName, final int eventType, String eventLabel, String adId) {
        // A time of 0 leaves requestStartMillis untouched.
        sendTimedEvent(adSpotId, adName, eventType, 0, eventLabel, adId);
    }

    // Only consumes the request start time; no event is logged here
    private void sendTimedEvent(final String adSpotId, final String adName, final int eventType, int requestStartMillis1, String eventLabel, String adId) {
        Bundle bundle = new Bundle();

        // -1 means the start time was already used; a zero argument leaves the field as it is.
        if (this.requestStartMillis == -1 || requestStartMillis1 == 0) {
        } else {
            bundle.putLong("event_time", requestStartMillis1);
            this.requestStartMillis = -1;
        }

    }

    /**
     * Always passes a time of 0, so requestStartMillis stays unchanged.
     */
    final void sendAdEvent(final String adSpotId, final String adName, final int eventType, String adId) {
        sendTimedEvent(adSpotId, adName, eventType, 0, "", adId);
    }

    /**
     * Expects an object with array "do". Each item has "t" (a type name, lower-cased and mapped by
     * the app), "ui" (the ad id) and, for type 5 only, "c" (a count). For example
     * [{"t":"x","ui":"id1"}] gives one entry at position 0. A malformed item ends the loop, and
     * entries parsed before it are kept.
     */
    final void loadAdsFromConfig() {
        try {
            // Clearing first keeps each position equal to its index, which getInterstatialAds
            // depends on.
            ads.clear();
            JSONObject jsonObject = new JSONObject(config.getString("game_ad"));
            JSONArray jsonArray = jsonObject.getJSONArray("do");
            AppUtils.logDebug(logTag, "jsonArray.length() " + jsonArray.length());
            AppUtils.logDebug("BANNER_TRACKING_A", "jsonArray " + jsonArray.toString());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject adDetails = jsonArray.getJSONObject(i);
                AdEntry entry = new AdEntry();
                if (adDetails != null) {
                    entry.setPosition(i);
                    entry.setAdType(((OneAdApp) getApplicationContext()).getInterstitialAdType(adDetails.getString("t").toLowerCase()));
                    if (entry.getAdType() == 5) {
                        entry.setCount(adDetails.getInt("c"));
                    }
                    entry.setAdId(adDetails.getString("ui"));
                }
                ads.add(entry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!ads.isEmpty()) {

            refillAdStack(1);
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void fetchIpAddress(final AdEntry adsToLoad) {
        AppUtils.logDebug("manageBanner", "getIpAddres");
        new IpFetchTask(this, adsToLoad).execute();
    }

    /**
     * Starts the banner request for the slot as a separate task.
     */
    public void startBannerLoad(final AdEntry adsToLoad) {
        new AdgebraAdTask(this, adsToLoad).execute();
    }
}
