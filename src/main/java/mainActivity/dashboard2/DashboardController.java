/*
 * Builds and drives the home screen list: it reads a JSON ordering from Firebase Remote Config and
 * the dashboard response cached by MainActivity, turns them into AdItem rows and shows them
 * through a DashboardAdapter on the binding's recycler view. The constructor sets the
 * config-driven flags first, then loadResponse parses the cached response and only calls
 * setupAdapter, which calls buildItems, when the parse yields a response, so with no data the
 * adapter stays null and every adapter-dependent method does nothing. Adapter callbacks arrive in
 * the on*Click methods; most go through openActivity, which records the target class and passes
 * it, with this controller, to a NavigationListener given to the interstitial call.
 * onDashboardLoaded removes permission rows that no longer apply, then starts the game-points and
 * daily-step requests, whose callbacks are also built around this controller.
 */
package mainActivity.dashboard2;

import add_more.Login.binding.DashboardBinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.news.NewsFeed;

import applicationclass.OneAdApp;

import com.application.onead.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import horoscope.view.HoroscopeListK;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.GsonBuilder;

import zaltanor.ListingActivity;

import app.news2.LockScreenAdapter;

import luckyDraw.activity.GamePowerSpin;

import mainActivity.MainActivity;
import mainActivity.offer.OfferItem;
import mainActivity.referral.ReferralResponse;
import mainActivity.request.VersionRequest;
import mainActivity.dashboard.DashboardAdapter;
import mainActivity.dashboard.HomeFragment;
import mainActivity.dashboard.ShopPagerAdapter;
import mainActivity.myBalance.MyBalanceActivityPre;
import mainActivity.myNetwork.MyNetworkActivity;

import news.activity.NewsActivity;
import news.activity.NewsDetailsActivity;

import fenriTia.acitivity.CuponsDealsHomeActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import profileWidget.SelectImageFromGalleryActivity;
import profileWidget.UploadPersonalImageActivity;

import recharge.SelectRecharge;

import service.MySyncService_lowversion;

import shopping.activity.EMartViewAllCategory;
import shopping.orders.ProductCategoryResponse;

import utils.AppUtils;
import utils.MessageHost;
import utils.PopupMarker;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

/**
 * Implements the adapter, popup and lock-screen callback interfaces so that the adapters created
 * here can report clicks back to this single object.
 */
public class DashboardController implements DashboardAdapter.DashboardCallback, PopupMarker, LockScreenAdapter.ItemActionListener {

    /**
     * View binding that supplies homeRecycler; it is only set when a non-null MainActivity reaches
     * the constructor.
     */
    DashboardBinding binding;
    /**
     * Rows in display order, filled by buildItems and handed to the DashboardAdapter constructor;
     * edits made here afterwards, such as the removals in onDashboardLoaded, are followed by
     * notifyDataSetChanged.
     */
    ArrayList<AdItem> items = new ArrayList<>();
    DashboardAdapter adapter;
    /**
     * Replaced as a whole by updateCategories, and only once an adapter exists.
     */
    List<ProductCategoryResponse.ProductCategory> categoryItems = new ArrayList<>();

    boolean shouldRefresh;
    /**
     * Target of the most recent openActivity call, recorded before the interstitial is requested.
     */
    Class pendingClass;
    int retryCount = 0;
    int pendingCount = 0;
    /**
     * The "do" array from the "dashboard_ordering" config value; it stays null when that value
     * fails to parse, and buildItems then falls back to its built-in order.
     */
    private JSONArray dashboardOrder;
    /**
     * Set by onHoroscopeClick just before it navigates through openActivity.
     */
    boolean viewAllPending;
    OfferItem dataHolder;
    AdItem currentItem;
    private MessageHost contextWrapper;
    private ReferralResponse dashboardData;
    boolean firstLoad = true;
    private FirebaseRemoteConfig config;
    private ShopPagerAdapter.ShopItemListener adsHelper;
    private String dashboardJson;
    /**
     * Together with the notification-listener check, it decides whether an "enp" entry adds the
     * permission row.
     */
    private boolean lockEnabled = true;
    /**
     * Read from config; when true, onPhotoAlbumClick shows an interstitial instead of opening the
     * lucky wheel directly.
     */
    private boolean luckyWheelAdsEnabled = false;
    /**
     * Set when onPhotoAlbumClick requests an interstitial ad.
     */
    private boolean showingAd;
    /**
     * Set together with pendingClass each time openActivity runs.
     */
    private boolean pendingNavigation;
    MainActivity activity;
    /**
     * Passed to the DashboardAdapter as its DashboardListener, wrapping this controller in a
     * ReloadListener.
     */
    DashboardListener listener = new ReloadListener(this);

    /**
     * With a null mainActivity every step is skipped, leaving activity, binding and config null,
     * so the controller is not usable in that state.
     */
    public DashboardController(MainActivity mainActivity, MessageHost contextWrapper, DashboardBinding binding,
                               HomeFragment.HomeListener listener, ShopPagerAdapter.ShopItemListener adsHelper) {
        if (mainActivity != null) {
            config = ((OneAdApp) mainActivity.getApplication()).getConfig();
            try {
                // Any failure in this block, such as a non-JSON config string or a missing "do"
                // array, is swallowed by the empty catch; statements after the failing one do not
                // run, so for example a parse error here leaves luckyWheelAdsEnabled false and
                // dashboardOrder null.
                JSONObject jsonObject = new JSONObject(config.getString("dashboard_ordering"));
                AppUtils.logDebug("*********dash", jsonObject.toString());
                // Either the remote flag or the locally stored preference is enough to set the
                // lock flag.
                if (config.getBoolean("lock_enable") || Prefs.getBoolean(mainActivity, Prefs.KEY_LOCK_ENABLED)) {
                    lockEnabled = true;
                }
                luckyWheelAdsEnabled = config.getBoolean("lucky_wheel_int_ads_enable");
                dashboardOrder = jsonObject.getJSONArray("do");
            } catch (Exception ignored) {
            }

            this.activity = mainActivity;
            this.contextWrapper = contextWrapper;
            this.binding = binding;
            this.adsHelper = adsHelper;
            // The cached response has to be read before loadResponse, which parses this field and
            // does not fetch anything itself.
            dashboardJson = mainActivity.getDashboardResponse();
            init();
            // Runs last because it needs activity, binding, adsHelper and dashboardOrder to be set
            // already.
            loadResponse();
        }
    }

    private void init() {
    }

    /**
     * Builds the referral share text from the refer_msg string resource by replacing the _USERNAME
     * and _REFERRALCODE placeholders with the stored user's first name and referral code, appends
     * a store link that carries the same code as its referrer parameter, and opens a system
     * chooser; any exception, such as no stored user, is printed and nothing is shared.
     */
    private void shareApp() {
        try {

            String url = "https://play.google.com/store/apps/details?id=com.example.myapp" +
                    "&referrer=" + Prefs.getUser(contextWrapper.getContext()).getResponse().getRefferCode();
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "MyApp");
            String shareMessage = "";

            // The chooser is only started when a user response is stored; otherwise the message
            // stays empty and the method ends silently.
            if (contextWrapper != null && Prefs.getUser(contextWrapper.getContext()).getResponse() != null) {
                shareMessage = contextWrapper.getContext().getResources().getString(R.string.refer_msg)
                        .replace("_USERNAME", Prefs.getUser(contextWrapper.getContext()).getResponse().getFirstName())
                        .replace("_REFERRALCODE", Prefs.getUser(contextWrapper.getContext()).getResponse().getRefferCode());
                share.putExtra(Intent.EXTRA_TEXT, shareMessage + " " + url);
                contextWrapper.getContext().startActivity(Intent.createChooser(share, "Share via"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the news detail screen for the tapped item, passing its uuid and preview link as
     * extras; with no activity the tap is ignored.
     */
    @Override
    public void onTitleClick(String uuId, String previewUrl) {
        if (activity != null) {
            Intent newsIntent = new Intent(activity, NewsDetailsActivity.class);
            newsIntent.putExtra("uuid", uuId);
            newsIntent.putExtra("share_news_link", previewUrl);
            activity.startActivity(newsIntent);
        }
    }

    /**
     * Sends the user id, as a string, and the app version to the daily-step endpoint; the call is
     * enqueued, so the result arrives later in StepInfoCallback rather than being returned here.
     */
    final void loadDailySteps() {
        AuthApiHelper api = ApiClient.getClient(activity).create(AuthApiHelper.class);
        VersionRequest request = new VersionRequest();
        // Concatenating with "" turns the numeric id into the string the request expects, and this
        // line needs a stored user with a response.
        request.setUserId("" + Prefs.getUser(activity).getResponse().getId());
        request.setAppversion(AppUtils.getAppVersion(activity));
        api.stepGuideNewGetDailyStep(request,
                "application/json").enqueue(new StepInfoCallback(this));

    }

    /**
     * Uses the game-specific client rather than the default one, and leaves handling of the points
     * result to GamePointsCallback.
     */
    private void getGameInfo() {
        AuthApiHelper api = ApiClient.getGameClient(activity).create(AuthApiHelper.class);
        api.getGAmeInfoPoints("application/json").enqueue(new GamePointsCallback(this));
    }

    /**
     * Records the destination and marks a navigation as pending before requesting an interstitial;
     * the destination class is also handed to NavigationListener, the listener passed to that ad
     * call.
     */
    private void openActivity(final Class activityClass) {
        pendingClass = activityClass;
        pendingNavigation = true;
        AppUtils.showInterstitialAd((OneAdApp) activity.getApplication(), activity.getClass().getSimpleName(),
                new NavigationListener(this, activityClass), 102);
    }

    /**
     * Records the first login time before anything else, so it is stored even when the response
     * cannot be parsed.
     */
    private void loadResponse() {
        saveLoginTime();
        // An empty or null cached string is not parsed, leaving dashboardData as it was, which is
        // null on the first load.
        if (!TextUtils.isEmpty(dashboardJson)) {
            GsonBuilder helper = new GsonBuilder();
            helper.serializeNulls();
            dashboardData = helper.create().fromJson(dashboardJson, ReferralResponse.class);
        }
        // Without parsed data and its response the list is never built and the adapter is not
        // created, so pauseAdapter, resumeAdapter and updateCategories later do nothing.
        if (this.dashboardData == null || this.dashboardData.getResponse() == null) {
            return;
        }
        setupAdapter();
    }

    /**
     * Read from config on every call, so a refreshed config value is seen the next time the wheel
     * is opened.
     */
    private boolean isLuckyWheelEnabled() {
        boolean result = config.getBoolean("lucky_wheel_enable");
        return result;
    }

    /**
     * Reads the secure setting that lists the enabled notification listener components and reports
     * whether this app's package name appears anywhere in that string; an absent setting counts as
     * not enabled.
     */
    private boolean isNotificationListenerEnabled() {

        String pkgName = activity.getApplicationContext().getPackageName();
        if (Settings.Secure.getString(
                activity.getContentResolver(),
                "enabled_notification_listeners") != null) {
            return Settings.Secure.getString(
                    activity.getContentResolver(),
                    "enabled_notification_listeners").contains(pkgName);
        } else {
            return false;
        }
    }

    /**
     * Type of the listener field, which is given to the DashboardAdapter.
     */
    public interface DashboardListener {
        void onNewsClick();
    }

    /**
     * Slides MainActivity's header up by its own height so that it ends fully above its normal
     * position; a header that has not been laid out yet has height 0 and does not move.
     */
    final void hideHeader() {
        activity.getHeader().animate().translationY(-activity.getHeader().getHeight())
                .setInterpolator(new AccelerateInterpolator(2));
    }

    /**
     * Returns the header to its normal position, easing out where hideHeader eases in.
     */
    final void showHeader() {
        activity.getHeader().animate().translationY(0).setInterpolator(new DecelerateInterpolator(2));
    }

    /**
     * Writes only when nothing is stored yet, so the first recorded login time is kept for the
     * life of the stored preferences; the value is the current epoch time in milliseconds kept as
     * a decimal string.
     */
    private void saveLoginTime() {
        if (TextUtils.isEmpty(Prefs.getString(activity, "login_time"))) {
            long milis = System.currentTimeMillis();
            Prefs.putString(activity, "login_time", milis + "");
        }
    }

    /**
     * The first successful call creates the layout manager, adapter and divider; later calls only
     * notify, so the divider decoration is never added twice.
     */
    private void setupAdapter() {
        buildItems();
        if (adapter == null) {
            binding.homeRecycler.setLayoutManager(new LinearLayoutManager(activity));
            // The same items list, dashboardOrder and screen size are given to the adapter once,
            // at creation time.
            adapter = new DashboardAdapter(activity, dashboardData, this, items, this, dashboardOrder, AppUtils.getScreenSize(activity), adsHelper, listener);
            binding.homeRecycler.setAdapter(adapter);
            DividerItemDecoration decoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            // requireNonNull makes a missing divider drawable fail here with an exception instead
            // of passing null to the decoration.
            decoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(activity, R.drawable.divider)));
            binding.homeRecycler.addItemDecoration(decoration);

        } else {
            adapter.notifyDataSetChanged();
        }
        // Clearing first keeps exactly one ScrollAlphaListener attached no matter how often
        // setupAdapter runs.
        binding.homeRecycler.clearOnScrollListeners();
        binding.homeRecycler.addOnScrollListener(new ScrollAlphaListener(this));
    }

    /**
     * Safe to call before any data has loaded because it checks for a missing adapter.
     */
    public void pauseAdapter() {
        if (adapter != null) {
            adapter.stopAnimation();
        }
    }

    /**
     * Re-reads and reparses the cached response, then reuses setupAdapter; because items is
     * already filled, buildItems adds nothing and the adapter is only notified.
     */
    public void refreshDashboard() {
        dashboardJson = activity.getDashboardResponse();
        GsonBuilder helper = new GsonBuilder();
        helper.serializeNulls();
        dashboardData = helper.create().fromJson(dashboardJson, ReferralResponse.class);
        setupAdapter();
    }

    /**
     * Drops the permission rows, type 123, that buildItems adds for a missing notification
     * listener, once that permission has been granted, and then refreshes the list before starting
     * the two network requests.
     */
    public void onDashboardLoaded() {
        if (isNotificationListenerEnabled()) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getType() == 123) {
                    items.remove(i);
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getGameInfo();
        loadDailySteps();
    }

    /**
     * A config flag chooses between the in-app spin screen and a web page in a Custom Tab; a
     * failure to launch the tab is printed and otherwise ignored.
     */
    public void openLuckyWheel() {
        if (isLuckyWheelEnabled()) {
            activity.startActivity(new Intent(activity, GamePowerSpin.class));
        } else {
            try {
                new CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse("http://luckywheel.example/"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only sets the refresh flag; no navigation happens here.
     */
    @Override
    public void onGameClick() {
        shouldRefresh = true;
    }

    /**
     * Goes to HoroscopeListK through the interstitial path in openActivity.
     */
    @Override
    public void onRechargeClick() {
        openActivity(HoroscopeListK.class);
    }

    /**
     * With ads enabled, the lucky wheel is not opened here; the interstitial is shown with a
     * RetryListener built around this controller, and showingAd is set.
     */
    @Override
    public void onPhotoAlbumClick() {
        if (luckyWheelAdsEnabled) {
            showingAd = true;
            AppUtils.showInterstitialAd((OneAdApp) activity.getApplication(), activity.getClass().getSimpleName(),
                    new RetryListener(this), 102);
        } else {
            openLuckyWheel();
        }
    }

    /**
     * Position 1 opens the personal image upload screen and any other position opens the gallery
     * picker; both use the shared requestCode so the result comes back to MainActivity.
     */
    @Override
    public void onPositionClick(int pos) {

        if (activity != null) {
            if (pos == 1) {
                activity.startActivityForResult(new Intent(activity, UploadPersonalImageActivity.class), requestCode);
            } else {
                activity.startActivityForResult(new Intent(activity, SelectImageFromGalleryActivity.class), requestCode);
            }
        }
    }

    /**
     * Does nothing with the position or URL it receives.
     */
    @Override
    public void onPositionValueClick(int pos, String url) {

    }

    /**
     * Goes to ListingActivity through openActivity, so an interstitial is requested first.
     */
    @Override
    public void onCouponClick() {
        openActivity(ListingActivity.class);
    }

    /**
     * Marks a view-all navigation as pending, then goes to EMartViewAllCategory through
     * openActivity.
     */
    @Override
    public void onHoroscopeClick() {
        viewAllPending = true;
        openActivity(EMartViewAllCategory.class);
    }

    /**
     * This overload ignores its name, URL and link arguments.
     */
    @Override
    public void onHoroscopeClick(String name, String url, String link) {

    }

    /**
     * Goes to NewsActivity through openActivity.
     */
    @Override
    public void onShoppingClick() {
        openActivity(NewsActivity.class);
    }

    /**
     * Goes to SelectRecharge through openActivity.
     */
    @Override
    public void onBalanceClick() {
        openActivity(SelectRecharge.class);
    }

    /**
     * Starts MyNetworkActivity directly, without the interstitial step that openActivity adds.
     */
    @Override
    public void onMoreClick() {
        activity.startActivity(new Intent(activity, MyNetworkActivity.class));
    }

    /**
     * Does nothing when no adapter has been created yet.
     */
    public void resumeAdapter() {
        if (adapter != null) {
            adapter.refresh();
        }
    }

    /**
     * Goes to MyBalanceActivityPre through openActivity.
     */
    @Override
    public void onNewsSecondClick() {
        openActivity(MyBalanceActivityPre.class);
    }

    /**
     * Starts the referral share flow.
     */
    @Override
    public void onNewsThirdClick() {
        shareApp();
    }

    /**
     * Ignored until an adapter exists; categoryItems keeps its own copy of the entries while the
     * caller's list is passed to the adapter, and the adapter's hasShoppingCart flag is cleared
     * after the list is set.
     */
    public void updateCategories(List<ProductCategoryResponse.ProductCategory> items) {
        if (adapter != null) {
            categoryItems.clear();
            categoryItems.addAll(items);
            adapter.setShoppingCart(items);
            adapter.hasShoppingCart = false;
        }
    }

    /**
     * Picks the "mh" text when the stored language is "hi", compared without case, and "me"
     * otherwise; a missing key is logged and an empty string is returned, which makes the update
     * entry in buildItems drop its row.
     */
    private String localizedMessage(JSONObject jsonObject) {
        String message = "";
        try {
            String lang = AppUtils.readLanguageFile();
            if (!TextUtils.isEmpty(lang) && lang.equalsIgnoreCase("hi")) {
                message = jsonObject.getString("mh");
            } else {
                message = jsonObject.getString("me");
            }
        } catch (Exception e) {
            AppUtils.logDebug("***", e.getMessage());
        }
        return message;
    }

    /**
     * Shared by every instance and passed to startActivityForResult in onPositionClick.
     */
    public static int requestCode = 100;

    /**
     * Does nothing when items already holds rows, so repeated setupAdapter calls never duplicate
     * them. Each "do" entry's "t" value picks a case that appends one row with a type code,
     * unknown values add nothing, and a JSONException only skips its own entry because the try
     * sits inside the loop. For example [{"t":"ec"},{"t":"ads","id":5},{"t":"zz"}] yields two
     * rows: type 101, then type 114 with ad id 5.
     */
    private void buildItems() {
        if (dashboardOrder != null) {
            if (items.size() == 0) {
                JSONObject jsonObject;

                for (int i = 0; i < dashboardOrder.length(); i++) {
                    try {
                        jsonObject = dashboardOrder.getJSONObject(i);
                        Log.i("defaultSequence", "i: " + i + " key: " + jsonObject.getString("t"));
                        switch (jsonObject.getString("t")) {
                            case "ec":
                                AdItem ec = new AdItem();
                                ec.setType(101);
                                items.add(ec);
                                break;
                            case "bal":
                                AdItem balanceHeader = new AdItem();
                                balanceHeader.setType(145);
                                items.add(balanceHeader);
                                AppUtils.isDebugBuild();
                                break;
                            case "nws":
                                // Without a cached feed that has a top news list, the sync key is
                                // cleared and a sync is started, but no news row is added; because
                                // buildItems only fills an empty list, that row is not added by
                                // later refreshDashboard calls on this controller either.
                                GsonBuilder helper = new GsonBuilder();
                                helper.serializeNulls();
                                String feedJson = Prefs.getString(activity, Prefs.KEY_NEWS_FEED);
                                NewsFeed feed = helper.create().fromJson(feedJson, NewsFeed.class);
                                if (feed == null || feed.getTopNewsList() == null) {
                                    Prefs.putString(activity, Prefs.KEY_NEWS_SYNC, "");
                                    // From API level 26 the sync is requested through a local
                                    // broadcast with the START_SYNC_SERVICE action; older versions
                                    // start the sync service directly.
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        Intent serviceIntent = new Intent();
                                        serviceIntent.setAction("START_SYNC_SERVICE");
                                        LocalBroadcastManager.getInstance(activity).sendBroadcast(serviceIntent);
                                    } else {
                                        Intent intent = new Intent(activity, MySyncService_lowversion.class);
                                        activity.startService(intent);
                                    }
                                } else {
                                    AdItem an = new AdItem();
                                    an.setType(102);
                                    items.add(an);
                                }
                                break;
                            case "step":
                                AdItem ui = new AdItem();
                                ui.setType(144);
                                items.add(ui);
                                break;
                            case "ref":
                                AdItem referral = new AdItem();
                                referral.setType(103);
                                items.add(referral);
                                break;
                            case "re":
                                AdItem rechargeCard = new AdItem();
                                rechargeCard.setType(146);
                                items.add(rechargeCard);
                                break;
                            case "red":
                                AdItem redeemCard = new AdItem();
                                redeemCard.setType(147);
                                items.add(redeemCard);
                                break;
                            case "pa":
                                AdItem profile = new AdItem();
                                profile.setType(105);
                                items.add(profile);
                                break;
                            case "mk":
                                AdItem marketing = new AdItem();
                                marketing.setType(108);
                                items.add(marketing);
                                break;
                            case "copn":
                                AdItem coupons = new AdItem();
                                coupons.setType(106);
                                items.add(coupons);
                                break;
                            case "gme":
                                AdItem game = new AdItem();
                                game.setType(107);
                                items.add(game);
                                break;
                            case "taboola":
                                // An "e" value of false omits the row, while a missing "e" or true
                                // adds it; for example {"t":"taboola","e":false} adds nothing.
                                if (jsonObject.has("e")) {
                                    if (jsonObject.getBoolean("e")) {
                                        AdItem ti = new AdItem();
                                        ti.setType(110);
                                        items.add(ti);
                                    }
                                } else {
                                    AdItem ti = new AdItem();
                                    ti.setType(110);
                                    items.add(ti);
                                }
                                break;
                            case "appnext":
                                AdItem ani = new AdItem();
                                ani.setType(111);
                                items.add(ani);
                                break;
                            case "spin":
                                AdItem spin = new AdItem();
                                spin.setType(112);
                                items.add(spin);
                                break;
                            case "horoscope":
                                AdItem hos = new AdItem();
                                hos.setType(113);
                                items.add(hos);
                                break;
                            case "ads":
                                // Requires an integer "id"; when it is missing the JSONException
                                // skips this entry only.
                                int mi = dashboardOrder.getJSONObject(i).getInt("id");
                                AdItem mad = new AdItem();
                                mad.setType(114);
                                mad.setAdId(mi);
                                items.add(mad);
                                break;
                            case "ads1":
                                // The ads1 to ads7 cases follow the same pattern, each with its
                                // own type code and a required integer "id".
                                AdItem ad1 = new AdItem();
                                ad1.setType(115);
                                ad1.setAdId(dashboardOrder.getJSONObject(i).getInt("id"));
                                items.add(ad1);
                                break;
                            case "ads2":
                                AdItem ad2 = new AdItem();
                                ad2.setType(116);
                                ad2.setAdId(dashboardOrder.getJSONObject(i).getInt("id"));
                                items.add(ad2);
                                break;
                            case "ads3":
                                AdItem ad3 = new AdItem();
                                ad3.setType(117);
                                ad3.setAdId(dashboardOrder.getJSONObject(i).getInt("id"));
                                items.add(ad3);
                                break;
                            case "ads4":
                                AdItem ad4 = new AdItem();
                                ad4.setType(118);
                                ad4.setAdId(dashboardOrder.getJSONObject(i).getInt("id"));
                                items.add(ad4);
                                break;
                            case "ads5":
                                AdItem ad5 = new AdItem();
                                ad5.setType(119);
                                ad5.setAdId(dashboardOrder.getJSONObject(i).getInt("id"));
                                items.add(ad5);
                                break;
                            case "ads6":
                                AdItem ad6 = new AdItem();
                                ad6.setType(120);
                                ad6.setAdId(dashboardOrder.getJSONObject(i).getInt("id"));
                                items.add(ad6);
                                break;
                            case "ads7":
                                AdItem ad7 = new AdItem();
                                ad7.setType(121);
                                ad7.setAdId(dashboardOrder.getJSONObject(i).getInt("id"));
                                items.add(ad7);
                                break;
                            case "video1":
                                AdItem video = new AdItem();
                                video.setType(130);
                                items.add(video);
                                break;
                            case "sc":
                                AdItem am = new AdItem();
                                am.setType(122);
                                items.add(am);
                                break;
                            case "enp":
                                // The permission row is added only while the listener is not
                                // enabled and the lock flag is set; onDashboardLoaded removes it
                                // again once access is granted.
                                if (!isNotificationListenerEnabled()) {
                                    if (lockEnabled) {
                                        AdItem permission = new AdItem();
                                        permission.setType(123);
                                        items.add(permission);
                                    }
                                }
                                break;
                            case "ad":
                                AdItem ad = new AdItem();
                                ad.setType(109);
                                items.add(ad);
                                break;
                            case "network":
                                AdItem network = new AdItem();
                                network.setType(125);
                                items.add(network);
                                break;
                            case "voucher":
                                AdItem voucher = new AdItem();
                                voucher.setType(124);
                                items.add(voucher);
                                break;
                            case "balance":
                                AdItem balance = new AdItem();
                                balance.setType(126);
                                items.add(balance);
                                break;
                            case "gmen":
                                AdItem newGame = new AdItem();
                                newGame.setType(132);
                                items.add(newGame);
                                break;
                            case "gme1":
                                // Reuses the newGame variable declared in the "gmen" case, which is in
                                // scope because the switch cases share one block.
                                newGame = new AdItem();
                                // Every field below is required; a missing string or a non-boolean
                                // "lsm" throws before the add, so the entry is skipped as a whole.
                                newGame.setType(134);
                                newGame.setImageUrl(jsonObject.getString("i"));
                                newGame.setId(jsonObject.getString("id"));
                                newGame.setName(jsonObject.getString("n"));
                                newGame.setLink(jsonObject.getString("l"));
                                newGame.setOrientation(jsonObject.getBoolean("lsm"));
                                Log.i("defaultSequence", "i: " + i + " key: " + jsonObject.getString("t"));
                                Log.i("defaultSequence", "i: " + i + " key: " + jsonObject.getString("i"));
                                items.add(newGame);
                                break;
                            case "gme2":
                                // The gme2 to gme10 cases repeat this shape with consecutive type
                                // codes and the same required "i", "id", "n", "l" and "lsm"
                                // fields.
                                AdItem gi = new AdItem();
                                gi.setType(135);
                                gi.setImageUrl(jsonObject.getString("i"));
                                gi.setId(jsonObject.getString("id"));
                                gi.setName(jsonObject.getString("n"));
                                gi.setLink(jsonObject.getString("l"));
                                gi.setOrientation(jsonObject.getBoolean("lsm"));
                                items.add(gi);
                                break;
                            case "gme3":
                                AdItem gi1 = new AdItem();
                                gi1.setType(136);
                                gi1.setImageUrl(jsonObject.getString("i"));
                                gi1.setId(jsonObject.getString("id"));
                                gi1.setName(jsonObject.getString("n"));
                                gi1.setLink(jsonObject.getString("l"));
                                gi1.setOrientation(jsonObject.getBoolean("lsm"));
                                items.add(gi1);
                                break;
                            case "gme4":
                                AdItem gi2 = new AdItem();
                                gi2.setType(137);
                                gi2.setImageUrl(jsonObject.getString("i"));
                                gi2.setId(jsonObject.getString("id"));
                                gi2.setName(jsonObject.getString("n"));
                                gi2.setLink(jsonObject.getString("l"));
                                gi2.setOrientation(jsonObject.getBoolean("lsm"));
                                items.add(gi2);
                                break;
                            case "gme5":
                                AdItem gi3 = new AdItem();
                                gi3.setType(138);
                                gi3.setImageUrl(jsonObject.getString("i"));
                                gi3.setId(jsonObject.getString("id"));
                                gi3.setName(jsonObject.getString("n"));
                                gi3.setLink(jsonObject.getString("l"));
                                gi3.setOrientation(jsonObject.getBoolean("lsm"));
                                items.add(gi3);
                                break;
                            case "gme6":
                                AdItem gi4 = new AdItem();
                                gi4.setType(139);
                                gi4.setImageUrl(jsonObject.getString("i"));
                                gi4.setId(jsonObject.getString("id"));
                                gi4.setName(jsonObject.getString("n"));
                                gi4.setLink(jsonObject.getString("l"));
                                gi4.setOrientation(jsonObject.getBoolean("lsm"));
                                items.add(gi4);
                                break;
                            case "gme7":
                                AdItem gi5 = new AdItem();
                                gi5.setType(140);
                                gi5.setImageUrl(jsonObject.getString("i"));
                                gi5.setId(jsonObject.getString("id"));
                                gi5.setName(jsonObject.getString("n"));
                                gi5.setLink(jsonObject.getString("l"));
                                gi5.setOrientation(jsonObject.getBoolean("lsm"));
                                items.add(gi5);
                                break;
                            case "gme8":
                                AdItem gi6 = new AdItem();
                                gi6.setType(141);
                                gi6.setImageUrl(jsonObject.getString("i"));
                                gi6.setId(jsonObject.getString("id"));
                                gi6.setName(jsonObject.getString("n"));
                                gi6.setLink(jsonObject.getString("l"));
                                gi6.setOrientation(jsonObject.getBoolean("lsm"));
                                items.add(gi6);
                                break;
                            case "gme9":
                                AdItem gi7 = new AdItem();
                                gi7.setType(142);
                                gi7.setImageUrl(jsonObject.getString("i"));
                                gi7.setId(jsonObject.getString("id"));
                                gi7.setName(jsonObject.getString("n"));
                                gi7.setLink(jsonObject.getString("l"));
                                gi7.setOrientation(jsonObject.getBoolean("lsm"));
                                items.add(gi7);
                                break;
                            case "gme10":
                                AdItem gi8 = new AdItem();
                                gi8.setType(143);
                                gi8.setImageUrl(jsonObject.getString("i"));
                                gi8.setId(jsonObject.getString("id"));
                                gi8.setName(jsonObject.getString("n"));
                                gi8.setLink(jsonObject.getString("l"));
                                gi8.setOrientation(jsonObject.getBoolean("lsm"));
                                items.add(gi8);
                                break;
                            case "luckywheel":
                                AdItem gi9 = new AdItem();
                                gi9.setType(149);
                                items.add(gi9);
                                break;
                            case "oneadgaming":
                                AdItem ga = new AdItem();
                                ga.setType(148);
                                items.add(ga);
                                break;
                            case "update":
                                // Skipped when shown less than a day ago or the entry has no newer version
                                if (!TextUtils.isEmpty(Prefs.getString(activity, Prefs.KEY_UPDATE_TIME))
                                        && AppUtils.getDaysDifference(Prefs.getString(activity, Prefs.KEY_UPDATE_TIME)) < 1L
                                        || !jsonObject.has("v") || jsonObject.getInt("v") <= 259) {
                                    break;
                                }
                                AppUtils.logDebug("*********dash", jsonObject.toString());
                                // The row is also kept in the currentItem field, which is
                                // overwritten each time an update entry is built.
                                currentItem = new AdItem();
                                currentItem.setType(150);
                                // A missing "e" throws here and skips the entry, unlike the
                                // colours below, which are optional.
                                currentItem.setOrientation(jsonObject.getBoolean("e"));
                                try {
                                    // Missing colour keys are printed and the row is still built,
                                    // with whatever colours AdItem holds when not set.
                                    currentItem.setBgColor(jsonObject.getString("bgc"));
                                    currentItem.setTextColor(jsonObject.getString("textc"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                currentItem.setName(localizedMessage(jsonObject));
                                // The row appears only when localizedMessage found text for the
                                // current language.
                                if (!TextUtils.isEmpty(currentItem.getName())) {
                                    items.add(currentItem);
                                }
                                break;
                            case "spinmember":
                                AdItem sm = new AdItem();
                                sm.setType(152);
                                items.add(sm);
                                break;
                            case "gamelist":
                                AdItem sk = new AdItem();
                                sk.setType(153);
                                sk.setType(153);
                                items.add(sk);
                                break;
                            case "livescore":
                                AdItem sls = new AdItem();
                                sls.setType(154);
                                items.add(sls);
                                break;
                            case "product":
                                // A recognized key that adds no row.
                                break;
                            case "locktoggle":
                                // The row is added only when no lock toggle choice has been stored
                                // yet and the remote "show_lock_screen" flag is false.
                                String enableLock = Prefs.getString(activity, Prefs.KEY_LOCK_TOGGLE);
                                if (TextUtils.isEmpty(enableLock)) {
                                    if (!config.getBoolean("show_lock_screen")) {
                                        AdItem al = new AdItem();
                                        al.setType(151);
                                        items.add(al);
                                    }
                                }
                                break;
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        } else {
            // Fallback order used when no remote ordering is configured
            if (items.size() == 0) {
                // The built-in order, built only into an empty list; the news row follows the same
                // cached-feed rule as the "nws" case and may be replaced by a sync request.
                AdItem ec = new AdItem();
                ec.setType(101);
                items.add(ec);

                GsonBuilder helper = new GsonBuilder();
                helper.serializeNulls();
                String feedJson = Prefs.getString(activity, Prefs.KEY_NEWS_FEED);
                NewsFeed feed = helper.create().fromJson(feedJson, NewsFeed.class);
                if (feed == null || feed.getTopNewsList() == null) {
                    Prefs.putString(activity, Prefs.KEY_NEWS_SYNC, "");
                    if (Build.VERSION.SDK_INT >= 26) {
                        Intent serviceIntent = new Intent();
                        serviceIntent.setAction("START_SYNC_SERVICE");
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(serviceIntent);
                    } else {
                        Intent intent = new Intent(activity, MySyncService_lowversion.class);
                        activity.startService(intent);
                    }
                } else {
                    AdItem an = new AdItem();
                    an.setType(102);
                    items.add(an);
                }

                AdItem ref = new AdItem();
                ref.setType(103);
                items.add(ref);

                AdItem spin = new AdItem();
                spin.setType(112);
                items.add(spin);

                AdItem video = new AdItem();
                video.setType(130);
                items.add(video);

                AdItem amr = new AdItem();
                amr.setType(122);
                items.add(amr);

                AdItem appnext = new AdItem();
                appnext.setType(111);
                items.add(appnext);

                AdItem ad = new AdItem();
                ad.setType(109);
                items.add(ad);

                // Type 104 is added only in this fallback order, while some keys of the remote
                // order, such as "gmen", have no equivalent here.
                AdItem ni = new AdItem();
                ni.setType(104);
                items.add(ni);

                AdItem po = new AdItem();
                po.setType(105);
                items.add(po);

                AdItem ml = new AdItem();
                ml.setType(108);
                items.add(ml);

                AdItem coupon = new AdItem();
                coupon.setType(106);
                items.add(coupon);

                AdItem hos = new AdItem();
                hos.setType(113);
                items.add(hos);

                AdItem rs = new AdItem();
                rs.setType(107);
                items.add(rs);

                AdItem taboola = new AdItem();
                taboola.setType(110);
                items.add(taboola);

                // Unlike the "enp" case, this check ignores the lock flag and only requires that
                // the notification listener is not enabled.
                if (!isNotificationListenerEnabled()) {
                    AdItem permission = new AdItem();
                    permission.setType(123);
                    items.add(permission);
                }
            }
        }
    }

    /**
     * Goes to CuponsDealsHomeActivity through openActivity.
     */
    @Override
    public void onNewsClick() {
        openActivity(CuponsDealsHomeActivity.class);
    }

    /**
     * Has no body, so a lock permission click triggers no action.
     */
    public void onLockPermissionClick() {

    }
}
