/*
 * Shows a lock screen with a clock, an ordered list of ad and content entries, a back-key handler
 * and a call confirmation panel. When the view is created, the entry list is built from the "do"
 * array of the lock_screen remote config, each element's type code mapped to zero or more AdData
 * entries. If that config is missing or malformed, a fixed built-in order is used instead, and
 * database ads for the lock screen slot are merged in. Entries tied to a -1 marker are dropped
 * when the app lacks notification listener access. Clicks come back through the adapter's two
 * callback interfaces, and most end by asking the host activity to close the lock.
 */
package lockScreen.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdData;
import app.db.AdDatabaseHelper;
import app.horoscope.LinkItem;
import app.news.NewsArticle;
import app.news.NewsFeed;
import app.news2.LockScreenAdapter;

import applicationclass.OneAdApp;

import com.application.onead.R;

import app.base.BaseFragment;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import zaltanor.ListingActivity;

import lockScreen.activity.LockScreenPassActivity;

import mainActivity.dashboard.DashboardAdapter;

import news.activity.NewsDetailsActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import profileWidget.SelectImageFromGalleryActivity;
import profileWidget.UploadPersonalImageActivity;

import recharge.SelectRecharge;

import utils.AdPlacement;
import utils.AppUtils;
import utils.Prefs;
import utils.SwitchButton;

public class LockScreenPassFragment extends BaseFragment implements LockScreenAdapter.ItemActionListener, DashboardAdapter.DashboardCallback {

    /**
     * Value handed to onCloseLock when the call panel is confirmed; it is set from the title of a
     * "haveToLockAgain" horoscope click.
     */
    String callData;
    LinearLayout callLayout;
    TextView timeView, dateView, callPhoneView;
    /**
     * The host activity, cast in onAttach; it stays null if the host does not implement
     * LockScreenCallback, and the click handlers use it without checks.
     */
    LockScreenCallback listener;
    SwitchButton lockSwitch;
    private View rootView;
    /**
     * adList is the ordered list of entries given to the adapter; newsAds holds the database ads
     * for the lock screen slot, reloaded by loadAdConfig and shortened by moveGameAdToTop.
     */
    private List<AdData> adList, newsAds;
    private LockScreenAdapter adapter;
    private Context context;
    String logTag = "lockScreenNew";
    private List<Object> extraItems;
    private com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig;

    /**
     * Last entry built by parseAdObject for codes 200 to 211; the same object is also added to
     * adList.
     */
    AdData currentAd;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A failed cast is only logged, leaving listener null.
            listener = (LockScreenCallback) getActivity();
        } catch (Exception e) {
            AppUtils.logDebug("***", e.getMessage());
        }
        AppUtils.logDebug(logTag, "onAttach__fragment");
    }

    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logDebug(logTag, "onCreate__fragment");
    }

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_lock_screen, null);
        // Prefers the activity as context, falling back to getContext.
        if (getActivity() != null) {
            context = getActivity();
        } else {
            context = getContext();
        }
        // adList must exist before setupAdapter runs, because every add helper appends to it.
        adList = new ArrayList<>();
        // Must be set before bindViews, which reads show_lock_screen from it.
        remoteConfig = ((OneAdApp) context.getApplicationContext()).getConfig();
        bindViews();
        setupAdapter();
        AppUtils.logDebug(logTag, "onCreateView_fragment");
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.logDebug(logTag, "onDestroy_fragment");
    }

    @Override
    public void onDestroyView() {
        // adapter stays null when setupAdapter found no entries, hence the check.
        if (adapter != null) {
            adapter.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        AppUtils.logDebug(logTag, "onPause_fragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back key handling is attached on each resume, after the view exists, so the view regains
        // focus every time the screen returns.
        registerBackKey();
        AppUtils.logDebug(logTag, "onResume_fragment");
    }

    @Override
    public void onStop() {
        super.onStop();
        AppUtils.logDebug(logTag, "onStop_fragment");
    }

    @Override
    public void onPositionValueClick(int adId, String packageName) {
        // Codes 22 and 147 are forwarded as ad clicks, and any other id closes the lock; for
        // example, the type-22 entry appended by moveGameAdToTop reaches onAdClicked.
        if (22 == adId) {
            listener.onAdClicked(adId, packageName);
        } else if (147 == adId) {
            listener.onAdClicked(adId, packageName);
        } else {
            listener.onCloseLock(false, "");
        }
    }

    @Override
    public void onNewsClick() {

    }

    @Override
    public void onNewsSecondClick() {

    }

    @Override
    public void onBalanceClick() {
        startActivity(new Intent(context, SelectRecharge.class));
    }

    @Override
    public void onGameClick() {

    }

    @Override
    public void onHoroscopeClick() {

    }

    @Override
    public void onRechargeClick() {

    }

    @Override
    public void onCouponClick() {
        startActivity(new Intent(context, ListingActivity.class));
    }

    @Override
    public void onShoppingClick() {

    }

    @Override
    public void onMoreClick() {

    }

    @Override
    public void onNewsThirdClick() {
        // Opens a share chooser carrying the referral link.
        shareApp();
    }

    @Override
    public void onHoroscopeClick(String adId, String adTitle, String bannerContent) {
        // A "haveToLockAgain" id (any case) stores adTitle as call data and shows the panel with
        // bannerContent as its phone text, leaving the lock open until ConfirmCallListener or
        // CancelCallListener acts. Any other non-empty id is parsed as a URI and opened with
        // ACTION_VIEW before the lock closes; an empty or null id only closes it.
        if (!TextUtils.isEmpty(adId) && adId.equalsIgnoreCase("haveToLockAgain")) {
            callData = adTitle;
            callLayout.setVisibility(View.VISIBLE);
            callPhoneView.setText(bannerContent);
        } else if (!TextUtils.isEmpty(adId)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(adId));
            startActivity(intent);
            listener.onCloseLock(false, "");
        } else {
            listener.onCloseLock(false, "");
        }
    }

    @Override
    public void onTitleClick(String uuid, String link) {
        // The lock is closed before the details screen starts with the news uuid and share link as
        // extras.
        listener.onCloseLock(false, "");
        Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("share_news_link", link);
        startActivity(intent);
    }

    @Override
    public void onPhotoAlbumClick() {

    }

    @Override
    public void onPositionClick(int type) {
        // Type 1 opens the personal image upload screen and any other type the gallery picker;
        // both start in a cleared new task and then close the lock.
        if (type == 1) {
            startActivity(new Intent(getActivity(), UploadPersonalImageActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            listener.onCloseLock(false, "");
        } else {
            startActivity(new Intent(getActivity(), SelectImageFromGalleryActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            listener.onCloseLock(false, "");
        }
    }

    /**
     * Implemented by the host activity. onCloseLock receives true and the stored call data only
     * from ConfirmCallListener; every other path in this package passes false and an empty string.
     */
    public interface LockScreenCallback {
        void onCloseLock(boolean isNotificationClick, String mobile);

        void onAdClicked(int adId, String packageName);

        void onLockSwitchOff(SwitchButton lockSwitch);
    }

    /**
     * Looks up the clock, switch row and call panel views, and wires the panel's OK and cancel
     * buttons.
     */
    private void bindViews() {
        lockSwitch = (SwitchButton) rootView.findViewById(R.id.syncSwitchLock);
        LinearLayout switchLay = (LinearLayout) rootView.findViewById(R.id.ll_sync_switch);
        timeView = (TextView) rootView.findViewById(R.id.tv_time);
        dateView = (TextView) rootView.findViewById(R.id.tv_date);
        callLayout = (LinearLayout) rootView.findViewById(R.id.ll_call_confirmation);
        TextView callCancel = (TextView) rootView.findViewById(R.id.tv_cancel_call);
        TextView callOk = (TextView) rootView.findViewById(R.id.tv_call_ok);
        callPhoneView = (TextView) rootView.findViewById(R.id.tv_phone);
        AppUtils.startTextSwap(context, dateView, timeView);
        // The switch row appears only when show_lock_screen is false; the switch is checked before
        // its listener is attached, so that setChecked call cannot reach SwitchChangeListener.
        if (!remoteConfig.getBoolean("show_lock_screen")) {
            switchLay.setVisibility(View.VISIBLE);
            lockSwitch.setChecked(true);
            lockSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this));
        } else {
            switchLay.setVisibility(View.GONE);
        }
        callOk.setOnClickListener(new ConfirmCallListener(this));
        callCancel.setOnClickListener(new CancelCallListener(this));
    }

    private void shareApp() {
        // Any exception while building the text, including one from absent user data, is caught
        // and printed, and then no chooser opens.
        try {
            String link =
                    "https://play.google.com/store/apps/details?id=com.application.onead" + "&referrer=" + Prefs.getUserData(context).getResponse().getRefferCode();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "OneAD");
            // The chooser opens only when context and the stored user response are non-null;
            // _USERNAME and _REFERRALCODE in the message are replaced with the user's first name
            // and referral code.
            if (context != null && Prefs.getUserData(context).getResponse() != null) {
                intent.putExtra(Intent.EXTRA_TEXT,
                        link + " " + context.getResources().getString(R.string.refer_msg)
                                .replace("_USERNAME", Prefs.getUserData(context).getResponse().getFirstName())
                                .replace("_REFERRALCODE", Prefs.getUserData(context).getResponse().getRefferCode()));
                context.startActivity(Intent.createChooser(intent, "Share via"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each add helper appends one AdData built from a fixed type code; this one uses 116, the code
     * that removeMarkedAds drops after a -1 marker.
     */
    private void addBannerAd() {
        AdData l = new AdData(String.valueOf(116));
        adList.add(l);
    }

    private void addHoroscopeAd() {
        AdDatabaseHelper db = new AdDatabaseHelper(getActivity());
        List<LinkItem> list = db.getHoroscope();
        // The type-114 entry is added only when the ad database holds at least one horoscope item.
        if (list != null && !list.isEmpty()) {
            AdData l = new AdData(String.valueOf(114));
            adList.add(l);
        }
    }

    private void addPromoAd() {
        AdData l = new AdData(String.valueOf(115));
        adList.add(l);
    }

    private void moveGameAdToTop() {
        // Finds the first newsAds entry with type "9" and image "game.png" (case-insensitive),
        // appends a type-22 entry at the current end of adList and removes the match from newsAds,
        // so a later addAll of newsAds does not repeat it. The break is needed because removal
        // shifts the remaining indices.
        if (newsAds != null && !newsAds.isEmpty()) {
            for (int i = 0; i < newsAds.size(); i++) {
                AdData data = newsAds.get(i);
                if (data.getAdType().equalsIgnoreCase("9") && data.getImage_name().equalsIgnoreCase("game.png")) {
                    AdData l = new AdData(String.valueOf(22));
                    adList.add(l);
                    newsAds.remove(i);
                    break;
                }
            }
        }

    }

    private void addCouponAd() {
        AdData l = new AdData(String.valueOf(119));
        adList.add(l);
    }

    private void addSummaryAd() {
        AdData l = new AdData(String.valueOf(111));
        adList.add(l);
    }

    private void addNewsAd() {
        // Reads the cached news feed JSON from preferences; the type-221 entry is added only when
        // it parses to a feed with a non-empty top news list, and an empty preference skips
        // parsing.
        String topNews = Prefs.getString(getActivity(), Prefs.KEY_NEWS_FEED);
        AppUtils.logDebug("***topnews", topNews);
        boolean news = false;
        if (!TextUtils.isEmpty(topNews)) {
            GsonBuilder helper = new GsonBuilder();
            helper.serializeNulls();
            NewsFeed feed = helper.create().fromJson(topNews, NewsFeed.class);
            List<NewsArticle> list = feed.getTopNewsList();
            if (list != null && !list.isEmpty()) {
                news = true;
            }
        }
        if (news) {
            AdData l = new AdData("221");
            adList.add(l);
        } else {
            AppUtils.logDebug("***", "news not found");
        }
    }

    private void addShoppingAd() {
        AdData l = new AdData(String.valueOf(110));
        adList.add(l);
    }

    private void addVideoAd() {
        AdData l = new AdData(String.valueOf(113));
        adList.add(l);
    }

    private void addSpecialAds() {
        // The -1 marker is always appended, and 777 follows only when the special-ad preference is
        // set, giving for example [-1, 777].
        AdData l = new AdData(String.valueOf(-1));
        adList.add(l);
        if (Prefs.getBoolean(context, Prefs.KEY_SPECIAL_AD_ENABLED)) {
            AdData l1 = new AdData(String.valueOf(777));
            adList.add(l1);
        }
    }

    // Drops the -1 marker together with a banner that directly follows it
    private void removeMarkedAds() {
        for (int i = 0; i < adList.size(); i++) {
            AdData data = adList.get(i);
            // Worked example: [-1, 116, 113] loses index 0, leaving [116, 113]; index 0 is now
            // 116, so it is removed too, giving [113]. Every type string must parse as an int, or
            // NumberFormatException is thrown.
            int type = Integer.parseInt(data.getAdType());
            if (type == -1) {
                adList.remove(i);
                if (adList.size() > i) {
                    AdData dta = adList.get(i);
                    int t = Integer.parseInt(dta.getAdType());
                    if (t == 116) {
                        adList.remove(i);
                    }
                }
            }
        }
    }

    private void addRechargeAd() {
        AdData l = new AdData(String.valueOf(212));
        adList.add(l);
    }

    private boolean isNotificationAccessEnabled() {

        //Check if the application is a Listener
        String pkgName = getActivity().getPackageName();
        // The secure setting holds a colon-separated list of flattened component names; the result
        // is true if any of them belongs to this app's package, and false when the setting is
        // empty or absent.
        final String flat = Settings.Secure.getString(getActivity().getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                // Entries that cannot be unflattened give null and are skipped.
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void setupAdapter() {
        // loadAdConfig fills adList first; if it stays empty, no adapter is created.
        loadAdConfig();
        if (!adList.isEmpty()) {
            // Marked entries stay only while this app has notification listener access.
            if (!isNotificationAccessEnabled()) {
                removeMarkedAds();
            }
            if (adapter == null) {
                RecyclerView rv = (RecyclerView) rootView.findViewById(R.id.adsRecyclerView);
                // The host must be a LockScreenPassActivity for this cast; the adapter gets this
                // fragment for both callback interfaces and the host's LockScreenCallback.
                adapter = new LockScreenAdapter(context, (LockScreenPassActivity) getActivity(), adList, this, listener, extraItems, this);
                rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                rv.setAdapter(adapter);
                rv.setNestedScrollingEnabled(false);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void loadAdConfig() {
        // Database ads for the lock screen slot, queried with the current network state.
        newsAds = new AdDatabaseHelper(context).getAdsBySlot(isNetworkAvailable(), AdPlacement.LockScreenNew.getSlotId());
        JSONArray jsonArray = null;
        try {
            // An empty or malformed lock_screen string or a missing do array is logged and leaves
            // jsonArray null, which selects the built-in order.
            JSONObject jsonObject = new JSONObject(remoteConfig.getString("lock_screen"));
            jsonArray = jsonObject.getJSONArray("do");
        } catch (Exception e) {
            AppUtils.logDebug(logTag, e.getMessage());
        }
        if (jsonArray != null) {
            try {
                parseAdArray(jsonArray);
            } catch (JSONException e) {
                // buildAdList clears adList first, so entries parsed before the failing element
                // are discarded.
                buildAdList();
            }
        } else {
            buildAdList();
        }
    }

    private void buildAdList() {
        // Built-in order, with bracketed entries conditional: 116, 110, 212, 116, -1, [777], 113,
        // 116, [22], [221], 116, [114], 115, 116, remaining newsAds, 111. moveGameAdToTop runs
        // before newsAds is appended, so the game ad appears once.
        adList.clear();
        addBannerAd();
        addShoppingAd();
        addRechargeAd();
        addBannerAd();
        addSpecialAds();
        addVideoAd();
        addBannerAd();
        moveGameAdToTop();
        addNewsAd();
        addBannerAd();
        addHoroscopeAd();
        addPromoAd();
        addBannerAd();
        if (newsAds != null && !newsAds.isEmpty()) {
            adList.addAll(newsAds);
        }
        AppUtils.logDebug("", "arrayListAds sizesss  " + adList.size());
        addSummaryAd();
    }

    private void parseAdArray(JSONArray jsonArray) throws JSONException {
        // Elements are handled in array order, so the config sets the on-screen order; an element
        // that is not an object throws JSONException, and the caller then falls back to the
        // built-in order.
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            if (jsonObject != null) {
                parseAdObject(jsonObject);
            }
        }
    }

    private void parseAdObject(JSONObject object) throws JSONException {
        // Dispatches on the type code t. Codes 201 to 210 also need the string fields i, id, n and
        // l and the boolean lsm; a missing field throws JSONException and aborts the whole array.
        // Code 112 adds nothing, 200 and 211 add bare entries, and 777 also adds the -1 marker.
        switch (object.getInt("t")) {
            case 22:
                moveGameAdToTop();
                break;
            case 110:
                addShoppingAd();
                break;
            case 111:
                addSummaryAd();
                break;
            case 112:
                break;
            case 113:
                addVideoAd();
                break;
            case 114:
                addHoroscopeAd();
                break;
            case 115:
                addPromoAd();
                break;
            case 777:
                addSpecialAds();
                break;
            case 117:
                // Appends all remaining slot ads from the database at this position.
                adList.addAll(newsAds);
                break;
            case 119:
                addCouponAd();
                break;
            case 200: {
                currentAd = new AdData();
                currentAd.setAdType(String.valueOf(object.getInt("t")));
                adList.add(currentAd);
                break;
            }
            case 201: {
                currentAd = new AdData();
                currentAd.setAdType(String.valueOf(object.getInt("t")));
                currentAd.setImageGameUrl(object.getString("i"));
                currentAd.setIdGame(object.getString("id"));
                currentAd.setNameGame(object.getString("n"));
                currentAd.setLinkGame(object.getString("l"));
                currentAd.setOrientationGame(object.getBoolean("lsm"));
                adList.add(currentAd);
                break;
            }
            case 202: {
                currentAd = new AdData();
                currentAd.setAdType(String.valueOf(object.getInt("t")));
                currentAd.setImageGameUrl(object.getString("i"));
                currentAd.setIdGame(object.getString("id"));
                currentAd.setNameGame(object.getString("n"));
                currentAd.setLinkGame(object.getString("l"));
                currentAd.setOrientationGame(object.getBoolean("lsm"));
                adList.add(currentAd);
                break;
            }
            case 203: {
                currentAd = new AdData();
                currentAd.setAdType(String.valueOf(object.getInt("t")));
                currentAd.setImageGameUrl(object.getString("i"));
                currentAd.setIdGame(object.getString("id"));
                currentAd.setNameGame(object.getString("n"));
                currentAd.setLinkGame(object.getString("l"));
                currentAd.setOrientationGame(object.getBoolean("lsm"));
                adList.add(currentAd);
                break;
            }
            case 204: {
                currentAd = new AdData();
                currentAd.setAdType(String.valueOf(object.getInt("t")));
                currentAd.setImageGameUrl(object.getString("i"));
                currentAd.setIdGame(object.getString("id"));
                currentAd.setNameGame(object.getString("n"));
                currentAd.setLinkGame(object.getString("l"));
                currentAd.setOrientationGame(object.getBoolean("lsm"));
                adList.add(currentAd);
                break;
            }
            case 205: {
                currentAd = new AdData();
                currentAd.setAdType(String.valueOf(object.getInt("t")));
                currentAd.setImageGameUrl(object.getString("i"));
                currentAd.setIdGame(object.getString("id"));
                currentAd.setNameGame(object.getString("n"));
                currentAd.setLinkGame(object.getString("l"));
                currentAd.setOrientationGame(object.getBoolean("lsm"));
                adList.add(currentAd);
                break;
            }
            case 206: {
                currentAd = new AdData();
                currentAd.setAdType(String.valueOf(object.getInt("t")));
                currentAd.setImageGameUrl(object.getString("i"));
                currentAd.setIdGame(object.getString("id"));
                currentAd.setNameGame(object.getString("n"));
                currentAd.setLinkGame(object.getString("l"));
                currentAd.setOrientationGame(object.getBoolean("lsm"));
                adList.add(currentAd);
                break;
            }
            case 207: {
                currentAd = new AdData();
                currentAd.setAdType(String.valueOf(object.getInt("t")));
                currentAd.setImageGameUrl(object.getString("i"));
                currentAd.setIdGame(object.getString("id"));
                currentAd.setNameGame(object.getString("n"));
                currentAd.setLinkGame(object.getString("l"));
                currentAd.setOrientationGame(object.getBoolean("lsm"));
                adList.add(currentAd);
                break;
            }
            case 208: {
                currentAd = new AdData();
                currentAd.setAdType(String.valueOf(object.getInt("t")));
                currentAd.setImageGameUrl(object.getString("i"));
                currentAd.setIdGame(object.getString("id"));
                currentAd.setNameGame(object.getString("n"));
                currentAd.setLinkGame(object.getString("l"));
                currentAd.setOrientationGame(object.getBoolean("lsm"));
                adList.add(currentAd);
                break;
            }
            case 209: {
                currentAd = new AdData();
                currentAd.setAdType(String.valueOf(object.getInt("t")));
                currentAd.setImageGameUrl(object.getString("i"));
                currentAd.setIdGame(object.getString("id"));
                currentAd.setNameGame(object.getString("n"));
                currentAd.setLinkGame(object.getString("l"));
                currentAd.setOrientationGame(object.getBoolean("lsm"));
                adList.add(currentAd);
                break;
            }
            case 210: {
                currentAd = new AdData();
                currentAd.setAdType(String.valueOf(object.getInt("t")));
                currentAd.setImageGameUrl(object.getString("i"));
                currentAd.setIdGame(object.getString("id"));
                currentAd.setNameGame(object.getString("n"));
                currentAd.setLinkGame(object.getString("l"));
                currentAd.setOrientationGame(object.getBoolean("lsm"));
                adList.add(currentAd);
                break;
            }
            case 211: {
                currentAd = new AdData();
                currentAd.setAdType(String.valueOf(object.getInt("t")));
                adList.add(currentAd);
                break;
            }
            case 212:
                addRechargeAd();
                break;
            case 221:
                addNewsAd();
                break;
            default:
                // Any unlisted code, such as 116, needs an int sid, which is stored as the ad id:
                // {"t":116,"sid":42} yields type "116" with ad id "42".
                AdData data = new AdData(String.valueOf(object.getInt("t")));
                data.setAdId(String.valueOf(object.getInt("sid")));
                adList.add(data);
                break;
        }
    }

    private void registerBackKey() {
        // Without a view, nothing is registered.
        if (getView() == null) {
            return;
        }
        // The root view must be focusable in touch mode and focused to receive key events; a new
        // BackKeyListener replaces the previous one on each call.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new BackKeyListener(this));
    }
}
