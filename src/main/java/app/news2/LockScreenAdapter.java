/*
 * Turns a list of AdData records into lock screen rows. getItemViewType parses each record's type
 * code into a view type, onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * dispatches on the holder's class to a bind method. Rows fill themselves at bind time from saved
 * preferences, the local ad database, Firebase Remote Config values, the device's app usage stats
 * and ad SDK banners. Mutable state is shared between binds and the helper listeners: the photo
 * slideshow position and timer, and the InMobi placement list and index. release() must be called
 * when the list goes away so the slideshow timer stops.
 */
package app.news2;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.GsonBuilder;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdData;
import app.db.AdDatabaseHelper;
import app.horoscope.LinkItem;
import app.news.NewsArticle;
import app.news.NewsFeed;
import app.usage.AppUsageEntry;
import app.usage.AppUsageFetcher;
import horoscope.view.HoroscopeDetailK;
import lockScreen.activity.LockScreenPassActivity;
import lockScreen.fragment.LockScreenPassFragment;
import lockScreen.holder.BottomSpaceHolder;
import lockScreen.holder.ConfigureSettingHolder;
import lockScreen.holder.DefaultAdHolder;
import lockScreen.holder.DfpBannerHolder;
import lockScreen.holder.GameRollHolder;
import lockScreen.holder.HoroscopeHolder;
import lockScreen.holder.InMobiHolder;
import lockScreen.holder.LockHeaderHolder;
import lockScreen.holder.NewsHolder;
import lockScreen.holder.OneAdHolder;
import lockScreen.holder.ProfileImagesHolder;
import lockScreen.holder.RemoteConfigAdHolder;
import lockScreen.holder.WebHolder;
import mainActivity.coupons.FeatureConfigResponse;
import mainActivity.dashboard.CouponPagerAdapter;
import mainActivity.dashboard.DashboardAdapter;
import mainActivity.dashboard.PhotoPagerAdapter;
import mainActivity.holder.CouponHolder;
import mainActivity.holder.RechargeHolder;
import utils.AppUtils;
import utils.Prefs;

/**
 * Rows of the lock screen feed. The type code of each AdData picks the row: the recent-apps
 * header (200), photo album (211), games (22, 201-210), recharge (212), coupons (119), horoscope
 * (114), top news (221), web page (110), lock setup (115), the ad banners (116 DFP, 777 InMobi,
 * 113 Appnext) and the bottom space (111); any other row with an image is an ad image, and the rest stay empty. Taps go
 * to the item listener.
 */
public class LockScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Actions of the rows, carried out by the screen that shows them.
     */
    public interface ItemActionListener {
        /**
         * A link to open (an empty one just closes the lock screen).
         */
        void onHoroscopeClick(String link, String title, String content);

        /**
         * Code 22 opens the url inside the lock screen, any other code closes it.
         */
        void onPositionValueClick(int code, String url);

        /**
         * Profile photo: 1 takes a new photo, 2 picks one from the gallery.
         */
        void onPositionClick(int position);

        void onTitleClick(String uuid, String url);
    }

    /**
     * Told when a row has done its work and the lock screen may close.
     */
    public interface LockScreenCallback {
        void onDone();
    }

    /**
     * View types outside the type-code range: 0 gives a blank default row and 1 a single ad image,
     * and no row code in the switches uses either value.
     */
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_AD_IMAGE = 1;

    final Context context;
    /**
     * Kept by reference and read by index on every bind, so any change to this list needs a
     * matching notify call on the adapter.
     */
    final List<AdData> items;
    final ItemActionListener itemListener;
    final FirebaseRemoteConfig firebaseRemoteConfig;
    /**
     * Built in the constructor from the adapter itself; openAccessToken calls it after opening
     * settings.
     */
    final LockScreenCallback lockScreenCallback;

    /**
     * InMobi fallback state: the parsed placement list, the position of the id being tried and
     * that id. It is reset on each InMobi bind, so only one InMobi row is tracked at a time.
     */
    JSONArray inMobiIds;
    int inMobiIndex;
    long inMobiPlacementId;
    InMobiBannerListener inMobiListener;
    CouponPagerAdapter couponAdapter;
    /**
     * Album holder and photo position used by advanceImage. The holder stays null until an album
     * with photos is bound and is cleared again by release().
     */
    ProfileImagesHolder imageFolderHolder;
    int imageIndex;
    /**
     * At most one slideshow timer runs, because advanceImage cancels the previous one before
     * starting a new one.
     */
    private SlideCountDownTimer slideTimer;

    /**
     * The rows need only the context, the items and the item listener; the host activity, its lock
     * callback, the extra items and the dashboard callback are taken as the lock screen hands
     * them over.
     */
    public LockScreenAdapter(Context context, LockScreenPassActivity activity, List<AdData> items, ItemActionListener itemListener,
                             LockScreenPassFragment.LockScreenCallback lockCallback, List<Object> extraItems,
                             DashboardAdapter.DashboardCallback dashboardCallback) {
        this.context = context;
        this.items = items;
        this.itemListener = itemListener;
        // Built here from the adapter rather than taken from the constructor arguments.
        this.lockScreenCallback = new HomeRefreshListener(this);
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Starts a remote config fetch that may use values cached for up to 3600 seconds. Rows
        // bound before it completes read whatever values are already active, such as the shopping
        // url and the banner ids.
        firebaseRemoteConfig.fetch(3600).addOnCompleteListener(new FetchCompleteListener(this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        AdData data = items.get(position);
        int type;
        // Codes are strings in the data. A missing or non-numeric code becomes 0 and is then
        // handled like any unknown code, by the url check below.
        try {
            type = Integer.parseInt(data.getAdType());
        } catch (Exception e) {
            type = TYPE_EMPTY;
        }
        switch (type) {
            // These codes are their own view types, so onCreateViewHolder switches on the same
            // numbers.
            case 22: case 110: case 111: case 113: case 114: case 115: case 116: case 119:
            case 200: case 211: case 212: case 221: case 777:
                return type;
            default:
                // All game slots from 201 to 210 share one view type and so one holder layout; for
                // example "205" maps to 201.
                if (type >= 201 && type <= 210) {
                    return 201;
                }
                // An unknown code becomes an ad image when the record has an image url, otherwise
                // a blank row. For example "abc" with a url gives 1, and "999" without one gives
                // 0.
                return TextUtils.isEmpty(data.getUrl()) ? TYPE_EMPTY : TYPE_AD_IMAGE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every view type returned by getItemViewType has a case here; type 0 falls to the default
        // blank holder.
        switch (viewType) {
            case 200:
                return new LockHeaderHolder(inflater.inflate(R.layout.lock_item_header, parent, false));
            case 211:
                return new ProfileImagesHolder(inflater.inflate(R.layout.lock_item_profile_images, parent, false));
            // Code 22 and the grouped game type 201 share a holder; bindGame tells them apart by
            // the record's code.
            case 22:
            case 201:
                return new GameRollHolder(inflater.inflate(R.layout.lock_item_game, parent, false));
            case 212:
                return new RechargeHolder(inflater.inflate(R.layout.dashboard_ui_recharge, parent, false));
            case 119:
                return new CouponHolder(inflater.inflate(R.layout.coppons_layout, parent, false));
            case 114:
                return new HoroscopeHolder(inflater.inflate(R.layout.lock_item_horoscope, parent, false));
            case 221:
                return new NewsHolder(inflater.inflate(R.layout.lock_item_news, parent, false));
            case 110:
                return new WebHolder(inflater.inflate(R.layout.lock_item_web, parent, false));
            case 116:
                return new DfpBannerHolder(inflater.inflate(R.layout.lock_item_dfp_banner, parent, false));
            case 777:
                return new InMobiHolder(inflater.inflate(R.layout.lock_item_inmobi, parent, false));
            case 113:
                return new RemoteConfigAdHolder(inflater.inflate(R.layout.lock_item_appnext, parent, false));
            case 115:
                return new ConfigureSettingHolder(inflater.inflate(R.layout.lock_item_configure, parent, false));
            case 111:
                return new BottomSpaceHolder(inflater.inflate(R.layout.lock_item_bottom_space, parent, false));
            case TYPE_AD_IMAGE:
                return new OneAdHolder(inflater.inflate(R.layout.lock_item_one_ad, parent, false));
            default:
                return new DefaultAdHolder(inflater.inflate(R.layout.lock_item_default, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, not by view type, so each holder class maps to exactly
        // one branch. DefaultAdHolder rows get no binding at all.
        AdData data = items.get(position);
        if (holder instanceof LockHeaderHolder) {
            bindHeader((LockHeaderHolder) holder);
        } else if (holder instanceof ProfileImagesHolder) {
            bindProfileImages((ProfileImagesHolder) holder);
        } else if (holder instanceof GameRollHolder) {
            bindGame((GameRollHolder) holder, data, position);
        } else if (holder instanceof RechargeHolder) {
            RechargeHolder recharge = (RechargeHolder) holder;
            // Listeners are created fresh on each bind, and each of the four recharge tiles gets
            // its own handler tied to this adapter.
            recharge.prepaidLayout.setOnClickListener(new PrepaidRechargeClickListener(this));
            recharge.postpaidLayout.setOnClickListener(new PostpaidRechargeClickListener(this));
            recharge.dthLayout.setOnClickListener(new DthRechargeClickListener(this));
            recharge.dataCardLayout.setOnClickListener(new RechargeClickListener(this));
        } else if (holder instanceof CouponHolder) {
            bindCoupons((CouponHolder) holder);
        } else if (holder instanceof HoroscopeHolder) {
            bindHoroscope((HoroscopeHolder) holder);
        } else if (holder instanceof NewsHolder) {
            bindNews((NewsHolder) holder);
        } else if (holder instanceof WebHolder) {
            WebHolder web = (WebHolder) holder;
            web.webView.setWebViewClient(new WebPageClient(this));
            // The page url comes from the remote config at bind time. The client is set first so
            // that this load already goes through it.
            web.webView.loadUrl(firebaseRemoteConfig.getString("lock_shopping_url"));
        } else if (holder instanceof DfpBannerHolder) {
            bindDfpBanner((DfpBannerHolder) holder);
        } else if (holder instanceof InMobiHolder) {
            bindInMobi((InMobiHolder) holder);
        } else if (holder instanceof RemoteConfigAdHolder) {
            bindAppnext((RemoteConfigAdHolder) holder);
        } else if (holder instanceof ConfigureSettingHolder) {
            ((ConfigureSettingHolder) holder).settingOpenText.setOnClickListener(new SettingOpenClickListener(this));
        } else if (holder instanceof OneAdHolder) {
            OneAdHolder oneAd = (OneAdHolder) holder;
            Picasso.with(context).load(data.getUrl()).into(oneAd.oneAdImage);
            // Web links open inside the lock screen, other links (store, phone) in their own app.
            if (!TextUtils.isEmpty(data.getLink()) && data.getLink().startsWith("http")) {
                oneAd.imageLayout.setOnClickListener(new BannerClickListener(this, position));
            } else if (!TextUtils.isEmpty(data.getLink())) {
                oneAd.imageLayout.setOnClickListener(new BannerItemClickListener(this, position));
            }
        }
    }

    private void bindHeader(LockHeaderHolder holder) {
        // The lock screen shows its own switch, date and time above the list.
        holder.syncSwitchLayout.setVisibility(View.GONE);
        AppUtils.startTextSwap(context, holder.dateText, holder.timeText);
        holder.permissionLayout.setOnClickListener(new RetryClickListener(this));
        holder.notificationLayout.setOnClickListener(new RefreshClickListener(this));
        // Recent apps arrive asynchronously through AppListLoadCallback, which receives an empty
        // list and this header holder.
        new AppUsageFetcher(context, new AppListLoadCallback(this, new ArrayList(), holder)).requestUsageStats();
    }

    /**
     * Shows up to four recent apps and, after them, the fixed tile of this app (tag "4").
     */
    void fillRecentApps(List apps, LockHeaderHolder holder) {
        // Cleared first so a re-bind replaces the tiles instead of adding more.
        holder.imageLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        int count = Math.min(4, apps.size());
        // Runs count + 1 times, and the last pass, where i equals count, builds the app's own
        // tile. With 2 recent apps the tiles are tagged "0", "1" and "4"; with 6 apps only the
        // first four show, plus "4".
        for (int i = 0; i <= count; i++) {
            View tile = inflater.inflate(R.layout.lock_item_recent_app, holder.imageLayout, false);
            ImageView icon = (ImageView) tile.findViewById(R.id.iv_recent_app);
            TextView name = (TextView) tile.findViewById(R.id.tv_recent_app);
            if (i < count) {
                AppUsageEntry entry = (AppUsageEntry) apps.get(i);
                icon.setImageDrawable(entry.getAppIcon());
                name.setText(entry.getAppName());
                tile.setTag(String.valueOf(i));
            } else {
                icon.setImageDrawable(context.getApplicationInfo().loadIcon(context.getPackageManager()));
                name.setText(R.string.app_name);
                tile.setTag("4");
            }
            // The listener gets the whole list and the tile's index; for the own-app tile that
            // index equals count.
            tile.setOnClickListener(new AppClickListener(this, apps, i));
            holder.imageLayout.addView(tile);
        }
    }

    void launchApp(String packageName) {
        // Null when the package has no launch activity, in which case nothing is started.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // NEW_TASK is required because the context need not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    void openUsageAccessSettings() {
        // Usage stats queries, which the recent-app header relies on, need the access granted on
        // this system screen.
        context.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Opens the screen where the app is given access to notifications.
     */
    void openAccessToken() {
        context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Signals that the lock screen may close once the settings screen has been started.
        lockScreenCallback.onDone();
    }

    private void bindProfileImages(ProfileImagesHolder holder) {
        // Tapping the photo or the edit icon goes to one handler, and tapping the empty
        // placeholder goes to another.
        holder.photoImage.setOnClickListener(new FirstTabClickListener(this));
        holder.editIcon.setOnClickListener(new FirstTabClickListener(this));
        holder.emptyProfileLayout.setOnClickListener(new SecondTabClickListener(this));
        List<File> images = AppUtils.getImageFromFolder();
        // No photos, whether null or an empty list: show the placeholder, hide the pager and start
        // no slideshow.
        if (images == null || images.isEmpty()) {
            holder.emptyProfileLayout.setVisibility(View.VISIBLE);
            holder.lockScreenPager.setVisibility(View.GONE);
            return;
        }
        holder.emptyProfileLayout.setVisibility(View.GONE);
        holder.lockScreenPager.setVisibility(View.VISIBLE);
        holder.lockScreenPager.setAdapter(new PhotoPagerAdapter(context, images, new EmptyAdCallback(this)));
        // Remembered for advanceImage. The index starts at 0 and the first advance moves it to 1.
        imageFolderHolder = holder;
        imageIndex = 0;
        advanceImage();
    }

    /**
     * Moves the album to the next photo every three seconds, back to the first after the last.
     */
    void advanceImage() {
        // There is nothing to advance before an album has been bound or after release().
        if (imageFolderHolder == null || imageFolderHolder.lockScreenPager.getAdapter() == null) {
            return;
        }
        // Wraps with a modulo: with 3 photos the index goes 1, 2, 0, 1 and so on.
        imageIndex = (imageIndex + 1) % imageFolderHolder.lockScreenPager.getAdapter().getCount();
        if (slideTimer != null) {
            slideTimer.cancel();
        }
        // Each advance starts a fresh timer rather than reusing the old one.
        slideTimer = new SlideCountDownTimer(this, 3000, 1000);
        slideTimer.start();
    }

    private void bindGame(GameRollHolder holder, AdData data, int position) {
        // This code already parsed to 22 or to one of 201-210 in getItemViewType, so this parse
        // succeeds.
        if (Integer.parseInt(data.getAdType()) == 22) {
            // Code 22 shows a fixed label and one shared click handler; the record's game name and
            // image are not used.
            holder.gameNameText.setText(R.string.lock_play_games);
            holder.gameLayout.setOnClickListener(new GameLaunchClickListener(this));
            return;
        }
        holder.gameNameText.setText(data.getNameGame());
        if (!TextUtils.isEmpty(data.getImageGameUrl())) {
            Picasso.with(context).load(data.getImageGameUrl()).into(holder.gameImage);
        }
        holder.gameLayout.setOnClickListener(new GameClickListener(this, position));
    }

    private void bindCoupons(CouponHolder holder) {
        // Coupons come from the saved feature-config JSON, and having no saved value hides the
        // whole row.
        String response = Prefs.getString(context, Prefs.FEATURE_CONFIG);
        if (TextUtils.isEmpty(response)) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        FeatureConfigResponse config = builder.create().fromJson(response, FeatureConfigResponse.class);
        // A missing level anywhere in the parsed config also hides the row.
        if (config == null || config.getResponse() == null || config.getResponse().getCoupans() == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        couponAdapter = new CouponPagerAdapter(context, config.getResponse().getCoupans());
        holder.couponPager.setAdapter(couponAdapter);
        // The false first argument keeps the pager's normal drawing order.
        holder.couponPager.setPageTransformer(false, new PageTransformer(this, holder));
        holder.seeAllText.setOnClickListener(new CouponsClickListener(this));
    }

    private void bindHoroscope(HoroscopeHolder holder) {
        // Reads the horoscope entries from the local database on every bind.
        List<LinkItem> services = new AdDatabaseHelper(context).getHoroscope();
        // Fewer than four entries hides the row. This is what lets the tile listeners index
        // entries 0 to 3 without checks.
        if (services == null || services.size() < 4) {
            holder.parentLayout.setVisibility(View.GONE);
            return;
        }
        ImageView[] images = {holder.image1, holder.image2, holder.image3, holder.image4};
        TextView[] texts = {holder.text1, holder.text2, holder.text3, holder.text4};
        for (int i = 0; i < 4; i++) {
            texts[i].setText(services.get(i).getValue());
            // Entry urls are paths joined to a fixed base, the same way the tile listeners build
            // the url they pass on.
            Picasso.with(context).load("https://api.example/" + services.get(i).getUrl()).into(images[i]);
        }
        images[0].setOnClickListener(new FirstHoroscopeTileClickListener(this, services));
        images[1].setOnClickListener(new SecondHoroscopeTileClickListener(this, services));
        images[2].setOnClickListener(new ThirdHoroscopeTileClickListener(this, services));
        images[3].setOnClickListener(new FourthHoroscopeTileClickListener(this, services));
        holder.seeAllText.setOnClickListener(new HoroscopeClickListener(this));
    }

    /**
     * Counts the click, then opens the horoscope detail screen.
     */
    void openHoroscope(String horoscopeId, String horoscopeTitle, String imageUrl) {
        AdDatabaseHelper db = new AdDatabaseHelper(context);
        // The click count is read, incremented and stored back as text, together with the current
        // time in milliseconds. For example, a count of 4 is saved as "5".
        db.updateHoroscopeClicks(horoscopeId, "" + (db.getHoroscopeClickCount(horoscopeId) + 1), "" + System.currentTimeMillis());
        Intent intent = new Intent(context, HoroscopeDetailK.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("name", horoscopeTitle);
        intent.putExtra("url", imageUrl);
        // The id must be a decimal number string or parseInt throws, and by then the click has
        // already been counted.
        intent.putExtra("id", Integer.parseInt(horoscopeId));
        context.startActivity(intent);
    }

    private void bindNews(NewsHolder holder) {
        // Set before the feed check so "view all" works even when no feed is saved.
        holder.viewAllText.setOnClickListener(new NewsOpenListener(this));
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        // A missing saved feed gives a null string, which Gson turns into a null result.
        NewsFeed feed = builder.create().fromJson(Prefs.getString(context, Prefs.KEY_NEWS_FEED), NewsFeed.class);
        // Old rows are cleared before the early return, so a recycled holder never shows stale
        // titles.
        holder.newsLayout.removeAllViews();
        if (feed == null || feed.getTopNewsList() == null) {
            return;
        }
        List<NewsArticle> news = feed.getTopNewsList();
        // Only the first article's image is shown, and only when the list is not empty.
        if (!news.isEmpty() && news.get(0).getMainImage() != null) {
            Picasso.with(context).load(String.valueOf(news.get(0).getMainImage())).into(holder.newsImage);
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // At most three title rows are added; with 5 articles, rows 0 to 2.
        for (int i = 0; i < Math.min(3, news.size()); i++) {
            TextView title = (TextView) inflater.inflate(R.layout.lock_item_news_row, holder.newsLayout, false);
            title.setText(news.get(i).getTitle());
            // The tag holds the article's index in the list that the listener receives.
            title.setTag(i);
            title.setOnClickListener(new ItemTagClickListener(this, news));
            holder.newsLayout.addView(title);
        }
    }

    private void bindDfpBanner(DfpBannerHolder holder) {
        // The row starts hidden and empty on every bind, and stays that way when no ad unit id is
        // configured.
        holder.adLayout.removeAllViews();
        holder.adLayout.setVisibility(View.GONE);
        String adUnit = firebaseRemoteConfig.getString("dc_banner_lock");
        if (TextUtils.isEmpty(adUnit)) {
            return;
        }
        PublisherAdView adView = new PublisherAdView(context);
        adView.setAdUnitId(adUnit);
        adView.setAdListener(new AdLoadListener(this, holder));
        holder.adLayout.addView(adView);
        // The view is added to the layout before loading, with a request built with no extra
        // options.
        adView.loadAd(new PublisherAdRequest.Builder().build());
    }

    /**
     * Placement ids come from the remote config as [{"id": "..."}, ...]; a failed load tries the
     * next one (InMobiBannerListener).
     */
    private void bindInMobi(InMobiHolder holder) {
        // Hidden until a banner shows, and it stays hidden if no placement id can be read.
        holder.inMobiContainer.setVisibility(View.GONE);
        try {
            inMobiIds = new JSONArray(firebaseRemoteConfig.getString("inmobi_lock_ids"));
            // Each bind restarts from the first id and overwrites the state of any earlier InMobi
            // row.
            inMobiIndex = 0;
            inMobiPlacementId = Long.parseLong(inMobiIds.getJSONObject(0).getString("id"));
        } catch (Exception e) {
            AppUtils.logDebug("inmobi", "no placement ids");
            return;
        }
        // One listener is kept in a field and reused across the fallback attempts.
        inMobiListener = new InMobiBannerListener(this, holder);
        showInMobiBanner(inMobiPlacementId, holder, inMobiListener);
    }

    void showInMobiBanner(long placementId, InMobiHolder holder, BannerAdEventListener listener) {
        // Cleared so that a retry with another id replaces the old banner instead of stacking
        // banners.
        holder.inMobiContainer.removeAllViews();
        InMobiBanner banner = new InMobiBanner(context, placementId);
        // The listener is attached before load so no load event is missed.
        banner.setListener(listener);
        holder.inMobiContainer.addView(banner);
        banner.load();
    }

    private void bindAppnext(RemoteConfigAdHolder holder) {
        // Hidden and cleared on each bind. The placement id is read from the remote config at bind
        // time.
        holder.mainAppNextLayout.setVisibility(View.GONE);
        holder.appNextLayout.removeAllViews();
        BannerView bannerView = new BannerView(context);
        bannerView.setPlacementId(firebaseRemoteConfig.getString("appnext_lock_id"));
        bannerView.setBannerListener(new AppnextBannerListener(this, holder));
        holder.appNextLayout.addView(bannerView);
        // Requests a video creative.
        bannerView.loadAd(new BannerAdRequest().setCreativeType("video"));
    }

    /**
     * Stops the album slideshow; called when the list's view goes away.
     */
    public void release() {
        if (slideTimer != null) {
            slideTimer.cancel();
            slideTimer = null;
        }
        // With the holder cleared, any later advanceImage call returns at its first check.
        imageFolderHolder = null;
    }
}
