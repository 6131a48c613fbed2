/*
 * Builds a scrollable home dashboard as a RecyclerView adapter whose rows are described by a list
 * of AdItem entries. Each entry's type number picks a layout and a holder class in
 * onCreateViewHolder, and onBindViewHolder then dispatches on the holder's class to a bind method
 * for that section. Many sections are bound once per position, tracked by the loadedFlags list
 * that markBound sets; a few are throttled by timestamps; the rest rebind on every pass. Shared
 * state such as the referral balance response, stored JSON read from Prefs and lazily built inner
 * adapters is reused across binds. Network sections start Retrofit-style calls through ApiClient
 * and AuthApiHelper and hand the adapter and holder to callback classes, and click handling is
 * delegated to listener classes that receive this adapter.
 */
package mainActivity.dashboard;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import applicationclass.OneAdApp;

import com.application.onead.R;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;

import app.news2.LockScreenAdapter.ItemActionListener;

import app.db.AdDatabaseHelper;

import app.horoscope.LinkItem;

import game.GameInfo;
import game.adapter.SelectedGameAdapter;

import horoscope.view.HoroscopeDetailK;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import lockScreen.holder.TaboolaAdHolder;

import mainActivity.dashboard.holder.BalanceHeaderHolder;
import mainActivity.holder.BalanceHolder;
import mainActivity.dashboard.holder.BannerHolder;
import mainActivity.holder.CouponHolder;
import mainActivity.holder.CricketHolder;
import mainActivity.holder.GameHolder;
import mainActivity.holder.GamingHolder;
import mainActivity.holder.LockScreenHolder;
import mainActivity.holder.NetworkHolder;
import mainActivity.holder.NewGameHolder;
import mainActivity.holder.NewGameImageHolder;
import mainActivity.holder.NewsHolder;
import mainActivity.holder.PermissionHolder;
import mainActivity.holder.ProductViewHolder;
import mainActivity.holder.ProfileHolder;
import mainActivity.holder.RechargeHolder;
import mainActivity.holder.RedeemHolder;
import mainActivity.holder.RedeemImagesHolder;
import mainActivity.holder.ReferralHolder;
import mainActivity.holder.SecondBannerHolder;
import mainActivity.holder.ShopHolder;
import mainActivity.holder.SpinMemberHolder;
import mainActivity.holder.StepGuideHolder;
import mainActivity.holder.UnlockPointsHolder;
import mainActivity.holder.UpdateHolder;
import mainActivity.dashboard2.AdItem;
import mainActivity.dashboard2.DashboardController;
import mainActivity.dashboard2.MenuItem;
import mainActivity.coupons.Coupon;
import mainActivity.coupons.FeatureConfigResponse;
import mainActivity.offer.OfferItem;
import mainActivity.referral.ReferralLevel;
import mainActivity.referral.ReferralResponse;
import mainActivity.myBalance.response.GamePontsResponse;
import mainActivity.myNetwork.barChart.BarChartEntry;

import app.news.NewsArticle;
import app.news.NewsFeed;

import org.json.JSONArray;
import org.json.JSONException;

import redeemCashback.CashbackResponse.CashbackVoucher;

import shopping.orders.ProductCategoryResponse.ProductCategory;
import shopping.orders.ProductListResponse;
import shopping.model.SubCategoryPageRequest;

import com.squareup.picasso.Picasso;
import com.google.gson.GsonBuilder;
import com.google.gson.Gson;

import utils.AppUtils;
import utils.BannerAdLoader;
import utils.IntentKeys;
import utils.Prefs;
import utils.SpacingItemDecoration;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

/**
 * One adapter serves two setups. The first constructor takes a shop category list and a
 * ShopListener. The second takes the balance response, callbacks, ad config JSON and screen width
 * for the full dashboard. Fields set by only one constructor stay at their defaults (null, false
 * or empty) under the other, so bind methods check for null before use.
 */
public class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Row model shared with the caller by reference, because the constructors assign the passed
     * list directly. getItemCount and getItemViewType read it, and AdItem.getType supplies the
     * numbers 101 to 155 that onCreateViewHolder switches on.
     */
    ArrayList<AdItem> items = new ArrayList<>();
    boolean dataReady = false;
    /**
     * Holds one "already bound" flag per adapter position. markBound sets it, and guarded branches
     * in onBindViewHolder check it. Both constructors fill it with one more false entry than items
     * holds, so four rows give five flags.
     */
    private LinkedList<Boolean> loadedFlags;
    /**
     * Read only by bindShoppingCart. When true the product pager is shown, either from the cached
     * shoppingResponse or after a fetch. When false the pager and divider are hidden and the
     * bottom view is shown.
     */
    public boolean hasShoppingCart = false;
    private ArrayList<Coupon> coupons = new ArrayList<>();
    DashboardCallback callbacks;
    ShopListener listener;
    /**
     * Created once by loadAppnextBanner. Once it is non-null that method returns at once, so this
     * adapter ever builds only one banner view.
     */
    private BannerView bannerView;
    /**
     * Array of JSON objects that loadAppnextBanner scans for the first object whose "t" key equals
     * "appnext", reading its "s" key as the banner size name.
     */
    private JSONArray levelJson;
    /**
     * Used by addHeaderItems, which makes each header tile one sixth of this width.
     */
    private int screenWidth;
    /**
     * Single animator for the cricket score section. startScoreAnimation creates it once and
     * restarts it if it has stopped, and stopAnimation cancels it.
     */
    private ValueAnimator animator;
    private StepGuidePagerAdapter stepAdapter;
    private PhotoPagerAdapter photoAdapter;
    private ShopPagerAdapter viewPagerAdapter;
    ReferralResponse balanceResponse;
    /**
     * Keeps the first StepGuideHolder that is bound. Every later step-guide bind works on this
     * stored holder rather than on the one passed in.
     */
    private StepGuideHolder stepGuideHolder;
    /**
     * Assigned in onCreateViewHolder when a type 145 row is created, and returned by
     * getMyBalanceViewHolder; it stays null until such a row exists.
     */
    private BalanceHeaderHolder balanceHolder;
    private ShopPagerAdapter.ShopItemListener viewPagerListener;
    DashboardController.DashboardListener cardClickListener;
    ShopCategoryAdapter shoppingAdapter;
    /**
     * Set while binding the SpinMemberHolder row, from the balance response or 1 when the response
     * is missing.
     */
    int  memberType;
    List<ProductCategory> shoppingCart = new ArrayList<>();
    /**
     * At most one timer runs, because setBalanceHeader cancels the previous one before it starts a
     * new one for the header.
     */
    private CountDownTimer countDownTimer;
    /**
     * Countdown length in milliseconds, set by setTimerSeconds and passed as the starting time of
     * each BalanceCountDownTimer.
     */
    long timerMillis = 0L;
    private ArrayList<GuideItem> guideItems;
    VideoPagerAdapter videoAdapter;
    List<CashbackVoucher> cashbackItems = new ArrayList<>();
    /**
     * Sum of the points of all dynamic referral levels, computed once by calculateTotalPoints in
     * the dashboard constructor and shown as expected income by setBalanceInfo.
     */
    private double totalPoints = 0.00;
    List<GameInfo> gameList;
    GameInfo[] games;
    CricketAdapter cricketAdapter;
    List<OfferItem> activityItems = new ArrayList<>();
    ItemActionListener itemCallback;
    ArrayList<MenuItem> withdrawOptions;
    ProductListResponse shoppingResponse;
    private GamePontsResponse gamePointsResponse;
    CouponPagerAdapter couponAdapter;
    /**
     * Guard for setupPaytm: it is set true on the first call, so the redeem menu is built only
     * once per adapter.
     */
    private boolean balanceLoaded = false;
    boolean paytmLoaded = false;
    /**
     * Checked by setDataInNews before it parses the stored news JSON and fills the three news
     * slots.
     */
    boolean newsLoaded = false;
    /**
     * Time of the last lock switch sync in milliseconds; -1 means it has never synced, so the
     * first bind always syncs.
     */
    long lastSwitchTime = -1;
    /**
     * Time of the last product card refresh in milliseconds; 0 means it has never refreshed, so
     * the first bind always fetches.
     */
    long lastCartRefreshTime = 0;
    /**
     * Shop-only setup. It leaves balanceResponse, callbacks and levelJson null and does not call
     * calculateTotalPoints, so totalPoints stays 0.00. shoppingCart becomes the caller's list,
     * which later setShoppingCart calls clear and refill in place.
     */
    public DashboardAdapter(Context context, ArrayList<AdItem> items, List<ProductCategory> shoppingCart, boolean hasShoppingCart, ShopListener listener) {
        this.context = context;
        this.items = items;
        this.hasShoppingCart = hasShoppingCart;
        this.shoppingCart = shoppingCart;
        loadedFlags = new LinkedList<>();
        this.listener = listener;
        // The loop runs from 0 through items.size() inclusive, which gives the extra trailing flag
        // noted on loadedFlags.
        for (int i = 0; i <= items.size(); i++) {
            loadedFlags.add(false);
        }
    }

    /**
     * Full dashboard setup. shoppingCart keeps its own empty ArrayList and listener stays null.
     * All fields are assigned before calculateTotalPoints runs, because that method reads
     * balanceResponse.
     */
    public DashboardAdapter(Context context, ReferralResponse balanceResponse, DashboardCallback callbacks, ArrayList<AdItem> items, ItemActionListener itemCallback, JSONArray levelJson, int screenWidth, ShopPagerAdapter.ShopItemListener viewPagerListener, DashboardController.DashboardListener cardClickListener) {
        this.items = items;
        this.context = context;
        this.balanceResponse = balanceResponse;
        this.callbacks = callbacks;
        this.itemCallback = itemCallback;
        this.levelJson = levelJson;
        this.screenWidth = screenWidth;
        this.viewPagerListener = viewPagerListener;
        this.cardClickListener = cardClickListener;
        loadedFlags = new LinkedList<>();
        for (int i = 0; i <= this.items.size(); i++) {
            loadedFlags.add(false);
        }
        // Must come after balanceResponse is assigned; called earlier, the null check inside would
        // leave totalPoints at zero.
        calculateTotalPoints();
    }

    /**
     * Reads the stored referral response JSON from Prefs, parses it with Gson and returns its
     * amount string, which setupPaytm splits on commas into withdraw options. A null or empty
     * stored value gives an empty string.
     */
    private String getRedeemAmount() {
        String amounts = Prefs.getString(context, Prefs.REFERRAL_RESPONSE);
        if (TextUtils.isEmpty(amounts) || amounts.equals("")) {
            return "";
        }
        ReferralResponse response = new Gson().fromJson(amounts, ReferralResponse.class);
        return response.getResponse().getAmount();
    }


    /**
     * Same stored referral JSON as getRedeemAmount, but returns the balance as a Double. When
     * nothing is stored it returns 0.00 instead of parsing.
     */
    private Double getTotalBalance() {
        String amounts = Prefs.getString(context, Prefs.REFERRAL_RESPONSE);
        if (TextUtils.isEmpty(amounts) || amounts.equals("")) {
            return 0.00;
        }
        ReferralResponse response = new Gson().fromJson(amounts, ReferralResponse.class);
        return response.getResponse().getBalance();
    }

    /**
     * Fills the balance header from three sources: the stored balance via getTotalBalance, the
     * points set through setPoints, and the member type in balanceResponse. The member icon is
     * picked by comparing the type with the IntentKeys constants; a type that matches none leaves
     * the icon as it is. Without a response the member layout is hidden, but its click listener is
     * still attached.
     */
    private void setBalanceHeader(BalanceHeaderHolder holder) {
        holder.mainBalance.setText("" + AppUtils.formatBalance(getTotalBalance())) ;
        holder.gamePoints.setText("" + points);
        holder.mainBalanceLayout.setOnClickListener(new HomeOuterClickListener(this));
        holder.gameBalanceLayout.setOnClickListener(new HomeOuterClickListenerTwo(this));
        if (balanceResponse != null && balanceResponse.getResponse() != null) {
            holder.memberTypeText.setText(AppUtils.getMemberTypeName(context, balanceResponse.getResponse().getMemberType()));
            if (balanceResponse.getResponse().getMemberType() == IntentKeys.MEMBER_EXECUTIVE) {
                holder.memberTypeIcon.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_executive));
            } else if (balanceResponse.getResponse().getMemberType() == IntentKeys.MEMBER_BRONZE) {
                holder.memberTypeIcon.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_bronze));
            } else if (balanceResponse.getResponse().getMemberType() == IntentKeys.MEMBER_SILVER) {
                holder.memberTypeIcon.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_silver));
            } else if (balanceResponse.getResponse().getMemberType() == IntentKeys.MEMBER_GOLD) {
                holder.memberTypeIcon.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_gold));
            } else if (balanceResponse.getResponse().getMemberType() == IntentKeys.MEMBER_DIAMOND) {
                holder.memberTypeIcon.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.diamond));
            }
        } else {
            holder.memberLayout.setVisibility(View.GONE);
        }
        holder.memberLayout.setOnClickListener(new MemberTypeClickListener(this));
        // The timer row shows when level data is incomplete or AppUtils.isWithinThreeDays holds.
        // It rebinds on every pass, so the countdown restarts from timerMillis each time the
        // header is bound.
        if (shouldShowCountdown()) {
            holder.timerLayout.setVisibility(View.VISIBLE);
            // The old timer is cancelled first so two timers never tick against the same header
            // views.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Ticks once every 1000 ms, so a timerMillis of 90000 gives ninety ticks before it
            // finishes.
            countDownTimer = new BalanceCountDownTimer(this, timerMillis, 1000L, holder);
            countDownTimer.start();
        } else {
            holder.timerLayout.setVisibility(View.GONE);
        }
    }

    private void setDataGames(GameHolder gameHolder) {
        gameHolder.gameLayout.setOnClickListener(new GameClickListener(this));
    }

    /**
     * Parses the stored top-news JSON with Gson and fills three fixed slots (top, middle, bottom)
     * from the first three articles; articles after the third are ignored. If the feed or its list
     * is null the whole container is hidden. The top image loads with Picasso, the other two with
     * Glide using a center crop and 5 px rounded corners.
     */
    private void setDataInNews(NewsHolder newsHolder) {
        if (!newsLoaded) {
            String newsData = Prefs.getString(context, Prefs.TOP_NEWS);
            GsonBuilder gsonHelper = new GsonBuilder();
            gsonHelper.serializeNulls();
            NewsFeed newsFeed = gsonHelper.create().fromJson(newsData, NewsFeed.class);
            if (newsFeed != null && newsFeed.getTopNewsList() != null) {
                List<NewsArticle> imageItems = newsFeed.getTopNewsList();
                // The loop index only chooses a slot, so a one-article list fills just the top
                // slot and leaves the middle and bottom views untouched.
                for (int i = 0; i < imageItems.size(); i++) {
                    if (i == 0 && imageItems.size() > 0) {
                        newsHolder.topImageTitle.setText(imageItems.get(0).getTitle());
                        newsHolder.topAuthor.setText(imageItems.get(0).getSite());
                        // Any exception from loading the image, such as a null main image, is
                        // printed and swallowed, so the title and site text set above still show.
                        try {
                            Picasso.with(context).load(imageItems.get(0).getMainImage().toString()).fit().centerCrop().placeholder(R.drawable.placeholder_image).into(newsHolder.topImage);
                            newsHolder.topImage.setOnClickListener(new BannerLinkClickListener(this, imageItems));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (i == 1) {
                        // The size guards repeat the loop bound. Empty titles or sites leave the
                        // previous text in place rather than clearing it.
                        if (imageItems.size() > 1) {
                            if (!TextUtils.isEmpty(imageItems.get(1).getTitle())) {
                                newsHolder.middleTitle.setText(imageItems.get(1).getTitle());
                            }
                            if (!TextUtils.isEmpty(imageItems.get(1).getSite())) {
                                newsHolder.middleAuthor.setText(imageItems.get(1).getSite());
                            }
                            newsHolder.middleLayout.setOnClickListener(new SecondNewsClickListener(this, imageItems));
                            try {
                                com.bumptech.glide.Glide.with(context).load(imageItems.get(1).getMainImage().toString()).apply(new com.bumptech.glide.request.RequestOptions().transforms(new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(5)})).into(newsHolder.middleImage);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (i == 2) {
                        if (imageItems.size() > 2) {
                            if (!TextUtils.isEmpty(imageItems.get(2).getTitle())) {
                                newsHolder.bottomTitle.setText(imageItems.get(2).getTitle());
                            }
                            if (!TextUtils.isEmpty(imageItems.get(2).getSite())) {
                                newsHolder.bottomAuthor.setText(imageItems.get(2).getSite());
                            }
                            newsHolder.bottomLayout.setOnClickListener(new ThirdNewsClickListener(this, imageItems));
                            try {
                                // Unlike the middle slot, the bottom slot checks for a null or
                                // empty image value before it asks Glide to load anything.
                                if (imageItems.get(2).getMainImage() != null && !TextUtils.isEmpty(imageItems.get(2).getMainImage().toString())) {
                                    com.bumptech.glide.Glide.with(context).load(imageItems.get(2).getMainImage().toString()).apply(new com.bumptech.glide.request.RequestOptions().transforms(new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(5)})).into(newsHolder.bottomImage);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else {
                // No feed or no article list collapses the section entirely instead of showing
                // empty slots.
                newsHolder.container.setVisibility(View.GONE);
            }
        }

        // Set outside the newsLoaded check, so "view all" stays clickable even when the slots were
        // not filled on this bind.
        newsHolder.viewAll.setOnClickListener(new NewsViewAllClickListener(this));
    }

    /**
     * Shows the product pager when the cached shopping response has items. The ShopPagerAdapter,
     * arrow listeners and page-change listener are created only on the first call; later calls
     * only notify the existing adapter, so the listeners are not stacked. An empty collection
     * hides the pager layout.
     */
    final void setDataInViewPAger(ShopHolder viewPagerHolder) {
        if (shoppingResponse != null && shoppingResponse.getResponseCollection().size() > 0) {
            viewPagerHolder.pagerLayout.setVisibility(View.VISIBLE);
            if (viewPagerAdapter == null) {
                viewPagerAdapter = new ShopPagerAdapter(context, shoppingResponse.getResponseCollection(), viewPagerListener);
                viewPagerHolder.shopPager.setAdapter(viewPagerAdapter);
                // A 1 px gap between pages, drawn with the divider colour resource.
                viewPagerHolder.shopPager.setPageMargin(1);
                viewPagerHolder.shopPager.setPageMarginDrawable(R.color.viewpager_div_color);

                // The pager starts on the first page, so only the right arrow is shown at first;
                // ShopPageChangeListener receives the holder for later page changes.
                viewPagerHolder.leftArrow.setVisibility(View.GONE);
                viewPagerHolder.rightArrow.setVisibility(View.VISIBLE);

                viewPagerHolder.leftArrow.setOnClickListener(new ShopLeftArrowClickListener(this, viewPagerHolder));
                viewPagerHolder.rightArrow.setOnClickListener(new ShopRightArrowClickListener(this, viewPagerHolder));
                ShopPageChangeListener pageListener = new ShopPageChangeListener(this, viewPagerHolder);
                viewPagerHolder.shopPager.addOnPageChangeListener(pageListener);
            } else {
                viewPagerAdapter.notifyDataSetChanged();
            }
        } else {
            viewPagerHolder.pagerLayout.setVisibility(View.GONE);
        }
    }

    private void setMarketting(MarketingHolder marketting) {
        marketting.marketingLayout.setOnClickListener(new OpenMarketingClickListener(this));
    }

    /**
     * Checks storage read permission; a result of 0 is PackageManager.PERMISSION_GRANTED. With
     * permission and a non-null image list it shows the photo pager, plus a horizontal thumbnail
     * strip only when there are two or more images. A null list shows the empty layout with
     * TabTwoClickListener. Without permission the empty layout gets TabTwoSelectedListener
     * instead.
     */
    private void setPhotoAlbum(ProfileHolder profileHolder) {
        if (android.support.v4.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == 0) {
            List<File> imageItems = AppUtils.getImageFromFolder();
            profileHolder.albumLabel.setOnClickListener(new TabOneClickListener(this));
            if (imageItems != null) {
                profileHolder.emptyLayout.setVisibility(View.GONE);
                profileHolder.profilePager.setVisibility(View.VISIBLE);
                profileHolder.photoList.setVisibility(View.GONE);
                TabOneSelectedListener listener = new TabOneSelectedListener(this);
                // The pager adapter is built once with the first image list; later binds reattach
                // that same adapter.
                if (photoAdapter == null) {
                    photoAdapter = new PhotoPagerAdapter(context, imageItems, listener);
                }
                profileHolder.profilePager.setAdapter(photoAdapter);
                if (imageItems.size() > 1) {
                    PageSelectedListener adapterListener = new PageSelectedListener(this, profileHolder);
                    // This local PhotoAdapter has a different type from the photoAdapter field and
                    // shadows it, so the field keeps holding the pager adapter.
                    PhotoAdapter photoAdapter = new PhotoAdapter(imageItems, context, adapterListener);
                    LinearLayoutManager lManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    profileHolder.photoList.setLayoutManager(lManager);
                    profileHolder.photoList.setItemAnimator(new DefaultItemAnimator());
                    profileHolder.photoList.setAdapter(photoAdapter);
                    profileHolder.photoList.setVisibility(View.VISIBLE);
                }
            } else {
                profileHolder.emptyLayout.setVisibility(View.VISIBLE);
                profileHolder.profilePager.setVisibility(View.GONE);
                profileHolder.photoList.setVisibility(View.GONE);
                profileHolder.emptyLayout.setOnClickListener(new TabTwoClickListener(this));
            }
        } else {
            profileHolder.emptyLayout.setVisibility(View.VISIBLE);
            profileHolder.profilePager.setVisibility(View.GONE);
            profileHolder.photoList.setVisibility(View.GONE);
            profileHolder.emptyLayout.setOnClickListener(new TabTwoSelectedListener(this));
        }
    }

    /**
     * Wires the four recharge tiles. The prepaid tile uses the same RechargeClickListener as the
     * small recharge row.
     */
    private void setRecharge(RechargeHolder holder) {
        holder.postpaidLayout.setOnClickListener(new PostpaidRechargeClickListener(this));
        holder.prepaidLayout.setOnClickListener(new RechargeClickListener(this));
        holder.dthLayout.setOnClickListener(new DthRechargeClickListener(this));
        holder.dataCardLayout.setOnClickListener(new RechargeTypeFourClickListener(this));
    }

    private void setRechargeSmall(ReferralRechargeViewHolder holder) {
        holder.referText.setOnClickListener(new ReferClickListener(this));
        holder.rechargeLayout.setOnClickListener(new RechargeClickListener(this));
    }

    @Override
    public int getItemCount() {
        // The count comes from items alone; loadedFlags is never consulted for it.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Several type numbers share one holder class: 114 to 121 all create BannerHolder and 134
        // to 143 all create NewGameHolder. Those rows are then told apart by AdItem fields such as
        // getAdId and getImageUrl.
        return items.get(position).getType();
    }

    /**
     * Returns null until onCreateViewHolder has created a type 145 row.
     */
    public BalanceHeaderHolder getMyBalanceViewHolder() {
        return balanceHolder;
    }

    /**
     * Dispatches on the holder's runtime class, and the first matching branch wins. Branches fall
     * into three kinds: once per position, checked with loadedFlags and marked with markBound;
     * throttled by time, as with the lock switch and product card; and rebound on every call, as
     * with the header, network chart and horoscope.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Flags are indexed by adapter position, so a position must be below loadedFlags.size() or
        // LinkedList.get throws IndexOutOfBoundsException.
        if (holder instanceof HeaderItemsHolder) {
            if (!loadedFlags.get(position)) {
                markBound(position);
                addHeaderItems((HeaderItemsHolder) holder);
            }
        } else if (holder instanceof NewsHolder) {
            // News marks its position but binds on every pass; repeat parsing is controlled by
            // newsLoaded inside setDataInNews instead.
            markBound(position);
            setDataInNews((NewsHolder) holder);
        } else if (holder instanceof ProfileHolder) {
            setPhotoAlbum((ProfileHolder) holder);
        } else if (holder instanceof CouponHolder) {
            if (!loadedFlags.get(position)) {
                markBound(position);
                bindCoupons((CouponHolder) holder);
            }
        } else if (holder instanceof ReferralHolder) {
            if (!loadedFlags.get(position)) {
                markBound(position);
                bindReferral((ReferralHolder) holder);
            }
        } else if (holder instanceof GameHolder) {
            if (!loadedFlags.get(position)) {
                markBound(position);
                setDataGames((GameHolder) holder);
            }
        } else if (holder instanceof RechargeHolder) {
            if (!loadedFlags.get(position)) {
                markBound(position);
                setRecharge((RechargeHolder) holder);
            }
        } else if (holder instanceof MarketingHolder) {
            if (!loadedFlags.get(position)) {
                markBound(position);
                setMarketting((MarketingHolder) holder);
            }
        } else if (holder instanceof SecondBannerHolder) {
            if (!loadedFlags.get(position)) {
                markBound(position);
                loadLocalBanner((SecondBannerHolder) holder);
            }
        } else if (holder instanceof TaboolaAdHolder) {
            if (!loadedFlags.get(position)) {
                markBound(position);
                bindTaboolaAd((TaboolaAdHolder) holder, position);
            }
        } else if (holder instanceof AppnextBannerHolder) {
            if (!loadedFlags.get(position)) {
                markBound(position);
                loadAppnextBanner((AppnextBannerHolder) holder, position);
            }
        } else if (holder instanceof SpinSmallHolder) {
            ((SpinSmallHolder) holder).referLayout.setOnClickListener(new SpinSmallClickListener(this));
        } else if (holder instanceof SpinWheelHolder) {
            ((SpinWheelHolder) holder).spinFrame.setOnClickListener(new SpinWheelClickListener(this));
        } else if (holder instanceof HoroscopeHolder) {
            HoroscopeHolder horoscopeHolder = (HoroscopeHolder) holder;
            horoscopeHolder.seeAllText.setOnClickListener(new HoroscopeClickListener(this));
            // Each horoscope bind queries the database, so the shown entries follow the latest
            // stored click data.
            AdDatabaseHelper helper = new AdDatabaseHelper(context);

            List<LinkItem> linkList = helper.getHoroscope();
            // With more than 3 entries show them as they are, else show the full horoscope data reversed
            if (linkList.size() > 3) {
                bindHoroscope(horoscopeHolder, linkList);
            } else {
                // A fresh helper is created here, and the fallback list is reversed before
                // binding, which changes which four entries fill the slots.
                linkList = new AdDatabaseHelper(context).getHoroscopeData();
                Collections.reverse(linkList);
                bindHoroscope(horoscopeHolder, linkList);
            }
        } else if (holder instanceof BannerHolder) {
            if (!loadedFlags.get(position)) {
                markBound(position);
                loadMarketingAd((BannerHolder) holder, position);
            }
        } else if (holder instanceof AdSpotHolder) {
            if (!loadedFlags.get(position)) {
                markBound(position);
                loadSpotAd((AdSpotHolder) holder, position);
            }
        } else if (holder instanceof ViewPagerHolder) {
            if (!loadedFlags.get(position)) {
                markBound(position);
                // loadGuideItems must run before bindVideoPager, because it fills the guideItems
                // list that VideoPagerAdapter is constructed with.
                loadGuideItems(context);
                bindVideoPager((ViewPagerHolder) holder);
            }
        } else if (holder instanceof ShopHolder) {
            if (!loadedFlags.get(position)) {
                // This branch checks the flag but does not call markBound, so bindShoppingCart
                // runs on every pass; the adapter reuse inside it keeps repeat calls cheap.
                bindShoppingCart((ShopHolder) holder);
            }
        } else if (holder instanceof PermissionHolder) {
            // Permission, cashback, network, balance and redeem rows rebind on every pass;
            // setupPaytm limits itself through paytmLoaded.
            bindPermission((PermissionHolder) holder);
        } else if (holder instanceof RedeemImagesHolder) {
            bindCashbackImages((RedeemImagesHolder) holder);
        } else if (holder instanceof NetworkHolder) {
            NetworkHolder lholder = (NetworkHolder) holder;
            // Without a usable balance response the chart is left as it is, as in the header.
            if (balanceResponse != null && balanceResponse.getResponse() != null) {
                setLevelChart(balanceResponse.getResponse().getLevelData(), lholder);
            }
            // The two network listeners are attached even when the chart was not drawn because the
            // response was missing.
            lholder.seeAllNetwork.setOnClickListener(new NetworkSeeAllClickListener(this));
            lholder.networkLayout.setOnClickListener(new NetworkLayoutClickListener(this));
        } else if (holder instanceof BalanceHolder) {
            setBalanceInfo((BalanceHolder) holder);
        } else if (holder instanceof RedeemHolder) {
            setupPaytm((RedeemHolder) holder);
        } else if (holder instanceof NewGameImageHolder) {
            // Loads a fixed remote image with Picasso on every bind; the click goes to
            // NewGameIconClickListener.
            Picasso.with(context).load("https://assets.rewards.example/gaming-dashboard.png").into(((NewGameImageHolder) holder).newGameIcon);
            ((NewGameImageHolder) holder).newGameIcon.setOnClickListener(new NewGameIconClickListener(this));
        } else if (holder instanceof UnlockPointsHolder) {
            GamePontsResponse gameResponse = gamePointsResponse;
        } else if (holder instanceof NewGameHolder) {
            // Each game row takes its icon from its own AdItem image URL; an empty URL leaves the
            // icon unchanged, and the click listener receives the row position.
            Log.i("defaultSequence", "i: " + items.get(position).getImageUrl());
            if (!TextUtils.isEmpty(items.get(position).getImageUrl())) {
                Picasso.with(context).load(items.get(position).getImageUrl()).into(((NewGameHolder) holder).gameIcon);
            }
            ((NewGameHolder) holder).gameIcon.setOnClickListener(new GameItemClickListener(this, position));
        } else if (holder instanceof StepGuideHolder) {
            // After the first bind, the passed holder is ignored and all changes go to the stored
            // first holder.
            if (stepGuideHolder == null) {
                stepGuideHolder = (StepGuideHolder) holder;
            }
            // The shimmer starts on every bind and is stopped and hidden only once activityItems
            // has entries. Until then the pager is hidden and the shimmer keeps running.
            stepGuideHolder.shimmerContainer.startShimmer();
            if (activityItems.isEmpty()) {
                stepGuideHolder.stepPager.setVisibility(View.GONE);
            } else {
                stepGuideHolder.shimmerContainer.stopShimmer();
                stepGuideHolder.shimmerContainer.setVisibility(View.GONE);
                stepGuideHolder.stepPager.setVisibility(View.VISIBLE);
                // A new StepGuidePagerAdapter is built on every bind from the current
                // activityItems, so items given through setActivityItems appear on the next bind.
                stepAdapter = new StepGuidePagerAdapter(context, activityItems, callbacks);
                stepGuideHolder.stepPager.setAdapter(stepAdapter);
                // Turning off clip-to-padding with 30 px side padding lets neighbouring pages peek
                // in at the edges.
                stepGuideHolder.stepPager.setClipToPadding(false);
                stepGuideHolder.stepPager.setPadding(30, 0, 30, 0);
            }
        } else if (holder instanceof GamingHolder) {
            if (!loadedFlags.get(position)) {
                markBound(position);
                try {
                    // The first time, the list is always fetched from the network and the
                    // "addCyraNix" flag is set. After that the stored game list is used, with a
                    // fetch only when it is empty or reading fails.
                    if (!Prefs.getBoolean(context, "addCyraNix")) {
                        loadGames((GamingHolder) holder);
                        Prefs.setBoolean(context, "addCyraNix", true);
                    } else {
                        AdDatabaseHelper helper = new AdDatabaseHelper(context);
                        List<GameInfo> arrayList = helper.getGameList();
                        if (arrayList.size() > 0) {
                            // Uses the stored game list when it has entries. An empty list falls
                            // back to the network load, which shows a shimmer until
                            // GamesListCallback answers.
                            setGameList(arrayList, (GamingHolder) holder);
                        } else {
                            loadGames((GamingHolder) holder);
                        }
                    }
                } catch (Exception e) {
                    // Any failure while reading Prefs or the database also falls back to the
                    // network load, so the section is never left without a load attempt.
                    loadGames((GamingHolder) holder);
                    e.printStackTrace();
                }
            }
        } else if (holder instanceof BalanceHeaderHolder) {
            // Rebinds every time, which also restarts the countdown timer through
            // setBalanceHeader.
            setBalanceHeader((BalanceHeaderHolder) holder);
        } else if (holder instanceof ReferralRechargeViewHolder) {
            if (!loadedFlags.get(position)) {
                markBound(position);
                setRechargeSmall((ReferralRechargeViewHolder) holder);
            }
        } else if (holder instanceof ReferralViewHolder) {
            ((ReferralViewHolder) holder).referText.setOnClickListener(new ReferClickListener(this));
            ((ReferralViewHolder) holder).redeemLayout.setOnClickListener(new RedeemSmallClickListener(this));
        } else if (holder instanceof GamingViewHolder) {
            if (!loadedFlags.get(position)) {
                markBound(position);
                // Connectivity is checked only on the first bind of this position; later changes
                // in connectivity do not show or hide the layout again.
                if (isNetworkAvailable()) {
                    ((GamingViewHolder) holder).gamingLayout.setVisibility(View.VISIBLE);
                } else {
                    ((GamingViewHolder) holder).gamingLayout.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof UpdateHolder) {
            ((UpdateHolder) holder).title.setText(items.get(position).getName());
            // The update card is clickable only when the item's orientation flag is set; the
            // dismiss icon is wired in every case.
            if (items.get(position).isOrientation()) {
                ((UpdateHolder) holder).container.setOnClickListener(new UpdateClickListener(this));
            }
            // Color.parseColor throws on a malformed or null colour string; the catch then keeps
            // the layout's default colours.
            try {
                ((UpdateHolder) holder).container.setBackgroundColor(Color.parseColor(items.get(position).getBgColor()));
                ((UpdateHolder) holder).title.setTextColor(Color.parseColor(items.get(position).getTextColor()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((UpdateHolder) holder).icon.setOnClickListener(new DismissCardOneClickListener(this));
        } else if (holder instanceof LockScreenHolder) {
            ((LockScreenHolder) holder).closeIcon.setOnClickListener(new DismissCardTwoClickListener(this));
            // Syncs the switch at most once every 4000 ms. With the last sync at 10000 ms, a bind
            // at 12500 ms (difference 2500) is skipped, and a bind at 14500 ms (difference 4500)
            // syncs again.
            if (lastSwitchTime == -1 || (System.currentTimeMillis() - lastSwitchTime) > 4000) {
                AppUtils.logDebug("switch", "lastActionTime--" + lastSwitchTime);
                AppUtils.logDebug("switch", "diff--" + (System.currentTimeMillis() - lastSwitchTime));
                // The listener is removed before setChecked so the programmatic change does not
                // fire SwitchCheckedListener, and it is reattached afterwards.
                lastSwitchTime = System.currentTimeMillis();
                ((LockScreenHolder) holder).lockSwitch.setOnCheckedChangeListener(null);
                ((LockScreenHolder) holder).lockSwitch.setChecked(Prefs.getBoolean(context, Prefs.LOCK_SCREEN_ENABLED));
                AppUtils.logDebug("switch", "checked " + Prefs.getBoolean(context, Prefs.LOCK_SCREEN_ENABLED));
                ((LockScreenHolder) holder).lockSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(this));
            }
        } else if (holder instanceof SpinMemberHolder) {
            SpinMemberHolder memberHolder = (SpinMemberHolder) holder;
            // Falls back to member type 1 when the balance response or its inner response is
            // missing.
            if (balanceResponse != null && balanceResponse.getResponse() != null) {
                memberType = balanceResponse.getResponse().getMemberType();
            } else {
                memberType = 1;
            }
            memberHolder.bronzeSpin.setOnClickListener(new PowerSpinTierClickListener(this));
            memberHolder.bronzeFrame.setOnClickListener(new PowerSpinBannerClickListener(this));
            memberHolder.regularSpin.setOnClickListener(new PowerSpinMidTierClickListener(this));
            memberHolder.regularFrame.setOnClickListener(new PowerSpinMidTierBannerClickListener(this));
            memberHolder.diamondSpin.setOnClickListener(new PowerSpinPremiumClickListener(this));
            memberHolder.diamondFrame.setOnClickListener(new PowerSpinPremiumBannerClickListener(this));
        } else if (holder instanceof CricketHolder) {
            bindScore((CricketHolder) holder);
        } else if (holder instanceof ProductViewHolder) {
           // Product card refreshes are throttled inside refreshProductCart, so most binds do
           // nothing here.
           refreshProductCart((ProductViewHolder) holder, position);
        }
    }

    /**
     * Each view is inflated into the parent's layout params without being attached, as
     * RecyclerView requires. A type number with no case, such as 127 to 129, leaves the holder
     * null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case 101:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.earn_coupons_layout, parent, false);
                holder = new HeaderItemsHolder(view);
                break;
            case 102:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_ui_news, parent, false);
                holder = new NewsHolder(view);
                break;
            case 103:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.refer_layout_small_item, parent, false);
                holder = new ReferralHolder(view);
                break;
            case 104:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_ui_recharge, parent, false);
                holder = new RechargeHolder(view);
                break;
            case 105:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_ui_photoalbum, parent, false);
                holder = new ProfileHolder(view);
                break;
            case 106:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coppons_layout, parent, false);
                holder = new CouponHolder(view);
                break;
            case 107:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_ui_game, parent, false);
                holder = new GameHolder(view);
                break;
            case 108:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_marketting, parent, false);
                holder = new MarketingHolder(view);
                break;
            case 109:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_layout_local, parent, false);
                holder = new SecondBannerHolder(view);
                break;
            case 110:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_taboola_i_holder, parent, false);
                holder = new TaboolaAdHolder(view);
                break;
            case 111:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_layout, parent, false);
                holder = new AppnextBannerHolder(view);
                break;
            case 112:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spin_wheel_small_item, parent, false);
                holder = new SpinSmallHolder(view);
                break;
            case 113:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_ui_horoscope, parent, false);
                holder = new HoroscopeHolder(view);
                break;
            // Eight type numbers, 114 to 121, inflate the same banner layout; the ad spot shown
            // comes from each row's AdItem ad id in loadMarketingAd.
            case 114:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_layout, parent, false);
                holder = new BannerHolder(view);
                break;
            case 115:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_layout, parent, false);
                holder = new BannerHolder(view);
                break;
            case 116:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_layout, parent, false);
                holder = new BannerHolder(view);
                break;
            case 117:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_layout, parent, false);
                holder = new BannerHolder(view);
                break;
            case 118:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_layout, parent, false);
                holder = new BannerHolder(view);
                break;
            case 119:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_layout, parent, false);
                holder = new BannerHolder(view);
                break;
            case 120:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_layout, parent, false);
                holder = new BannerHolder(view);
                break;
            case 121:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_layout, parent, false);
                holder = new BannerHolder(view);
                break;
            case 122:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_cart_layout, parent, false);
                holder = new ShopHolder(view);
                break;
            case 123:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.enable_notofication_layout, parent, false);
                holder = new PermissionHolder(view);
                break;
            case 124:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_voucher_layout, parent, false);
                holder = new RedeemImagesHolder(view);
                break;
            case 125:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.network_layout, parent, false);
                holder = new NetworkHolder(view);
                break;
            case 126:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.balance_layout, parent, false);
                holder = new BalanceHolder(view);
                break;
            case 130:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_layout, parent, false);
                holder = new ViewPagerHolder(view);
                break;
            case 131:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paytm, parent, false);
                holder = new RedeemHolder(view);
                break;
            case 132:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_new, parent, false);
                holder = new NewGameImageHolder(view);
                break;
            case 133:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_unlock_view, parent, false);
                holder = new UnlockPointsHolder(view);
                break;
            // Ten type numbers, 134 to 143, share the single-game layout; each row differs only by
            // its AdItem image URL.
            case 134:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game1, parent, false);
                holder = new NewGameHolder(view);
                break;
            case 135:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game1, parent, false);
                holder = new NewGameHolder(view);
                break;
            case 136:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game1, parent, false);
                holder = new NewGameHolder(view);
                break;
            case 137:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game1, parent, false);
                holder = new NewGameHolder(view);
                break;
            case 138:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game1, parent, false);
                holder = new NewGameHolder(view);
                break;
            case 139:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game1, parent, false);
                holder = new NewGameHolder(view);
                break;
            case 140:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game1, parent, false);
                holder = new NewGameHolder(view);
                break;
            case 141:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game1, parent, false);
                holder = new NewGameHolder(view);
                break;
            case 142:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game1, parent, false);
                holder = new NewGameHolder(view);
                break;
            case 143:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game1, parent, false);
                holder = new NewGameHolder(view);
                break;
            case 144:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setp_guie, parent, false);
                holder = new StepGuideHolder(view);
                break;
            // The balance header holder is also stored in a field so code outside the adapter can
            // reach it through getMyBalanceViewHolder.
            case 145:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.step_guide_new_balance, parent, false);
                balanceHolder = new BalanceHeaderHolder(view);
                holder = balanceHolder;
                break;
            case 146:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recharge_small_item, parent, false);
                holder = new ReferralRechargeViewHolder(view);
                break;
            case 147:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.redeem_small_item, parent, false);
                holder = new ReferralViewHolder(view);
                break;
            case 148:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_onead_gaming, parent, false);
                holder = new GamingViewHolder(view);
                break;
            case 149:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spin_layout, parent, false);
                holder = new SpinWheelHolder(view);
                break;
            case 150:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_update_layout, parent, false);
                holder = new UpdateHolder(view);
                break;
            case 151:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_lock_toggel, parent, false);
                holder = new LockScreenHolder(view);
                break;
            case 152:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spin_member, parent, false);
                holder = new SpinMemberHolder(view);
                break;
            case 153:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oneadgaming_new, parent, false);
                holder = new GamingHolder(view);
                break;
            case 154:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_cricket_recycler, parent, false);
                holder = new CricketHolder(view);
                break;
            case 155:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_card, parent, false);
                holder = new ProductViewHolder(view);
                break;

        }

        return holder;
    }

    /**
     * Marks a position as bound so guarded branches skip it later; the position must be within the
     * list size, or LinkedList.set throws.
     */
    private void markBound(int position) {
        loadedFlags.set(position, true);
    }

    /**
     * Resets totalPoints, then adds getPoint of every level whose getIsDynamic is true. For levels
     * with points 10.5 (dynamic), 4 (not dynamic) and 2 (dynamic) the total is 12.5. With no
     * response or no level data the total stays 0.00.
     */
    private void calculateTotalPoints() {
        totalPoints = 0.00;
        if (balanceResponse != null && balanceResponse.getResponse() != null && balanceResponse.getResponse().getLevelData() != null) {
            for (int i = 0; i < balanceResponse.getResponse().getLevelData().size(); i++) {
                if (balanceResponse.getResponse().getLevelData().get(i).getIsDynamic()) {
                    double point = balanceResponse.getResponse().getLevelData().get(i).getPoint();
                    totalPoints = totalPoints + point;
                }
            }
        }
    }

    /**
     * Returns true at the first level entry that is null or has a null level name, or at a level
     * named "1", in any letter case, with zero active users. For example, a list of one level "1"
     * with 0 active users returns true, while the same level with 3 active users returns false.
     */
    private boolean isLevelDataIncomplete() {
        // Without level data there is nothing to check
        if (balanceResponse == null || balanceResponse.getResponse() == null || balanceResponse.getResponse().getLevelData() == null) {
            return false;
        } else {
            for (int i = 0; i < balanceResponse.getResponse().getLevelData().size(); i++) {
                // A missing level, or a first level without active users, counts as incomplete
                if (balanceResponse.getResponse().getLevelData().get(i) == null
                        || balanceResponse.getResponse().getLevelData().get(i).getLevel() == null) {
                    return true;
                }
                if(balanceResponse.getResponse().getLevelData().get(i).getLevel().equalsIgnoreCase("1")) {
                    if (balanceResponse.getResponse().getLevelData().get(i).getActiveUser() == 0) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    /**
     * The countdown shows if either check passes; the level check runs first, and the date check
     * runs only when the level data is complete.
     */
    private boolean shouldShowCountdown() {
        return isLevelDataIncomplete() || AppUtils.isWithinThreeDays(context);
    }

    /**
     * Cancels only a running animator; a later cricket bind restarts it through
     * startScoreAnimation, which checks isRunning.
     */
    public void stopAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    /**
     * Refreshes at most once per five whole seconds, using integer division: a difference of 5999
     * ms gives 5 and is skipped, while 6000 ms gives 6 and refreshes. The cart is hidden and the
     * shimmer shown until ResponseMessageCallback handles the reply.
     */
    private void refreshProductCart(ProductViewHolder holder, int position) {
        if (lastCartRefreshTime == 0L || (((System.currentTimeMillis() - lastCartRefreshTime) / 1000) > 5)) {
            lastCartRefreshTime = System.currentTimeMillis();
            holder.getProductCart().setVisibility(View.GONE);
            holder.getShm().setVisibility(View.VISIBLE);
            holder.getShm().startShimmer();

            fetchResponseMessage(holder, position);
        }
    }

    /**
     * Copies the given vouchers into the adapter's own list and rebinds all rows;
     * bindCashbackImages reads at most the first four.
     */
    public void setCashbackItems(List<CashbackVoucher> items) {
        cashbackItems.clear();
        cashbackItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * The cricket row is driven entirely by the shared score animator.
     */
    private void bindScore(CricketHolder holder) {
        startScoreAnimation(holder);
    }

    /**
     * Uses the horizontal ShopCategoryAdapter, created once. The spacing decoration is added only
     * with that first adapter, because adding it on every bind would stack the spacing. The cart
     * badge shows the number of stored cart rows and is hidden when there are none.
     */
    private void bindShoppingCart(ShopHolder holder) {
        holder.shopList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        SpacingItemDecoration decoration = new SpacingItemDecoration(context, R.dimen.dim_5dp);
        if (shoppingAdapter == null) {
            // The cast requires shoppingCart to be an ArrayList; the field's default is one, but
            // the shop constructor passes in the caller's List, and any other List type would
            // throw ClassCastException here.
            shoppingAdapter = new ShopCategoryAdapter(context, (ArrayList<ProductCategory>) shoppingCart);
            holder.shopList.setAdapter(shoppingAdapter);
            holder.shopList.addItemDecoration(decoration);
        } else {
            shoppingAdapter.notifyDataSetChanged();
        }
        AdDatabaseHelper adDatabaseHelper = new AdDatabaseHelper(context);
        List shopingCartItems =  adDatabaseHelper.getShopingCartData();
        if (shopingCartItems != null && shopingCartItems.size() > 0) {
            holder.cartCount.setText("" + shopingCartItems.size());
            holder.cartCountLayout.setVisibility(View.VISIBLE);
        } else {
            holder.cartCountLayout.setVisibility(View.GONE);
        }
        holder.cartCountLayout.setOnClickListener(new CartClickListener(this));
        // Uses the cached product response when it has items; otherwise it starts a fetch whose
        // HomeSectionCallback receives this holder.
        if (hasShoppingCart) {
            if (shoppingResponse != null && shoppingResponse.getResponseCollection() != null &&!shoppingResponse.getResponseCollection().isEmpty()) {
                setDataInViewPAger(holder);
            } else {
                loadTradingProducts(holder);
            }
        } else {
            holder.pagerLayout.setVisibility(View.GONE);
            holder.dividerLine.setVisibility(View.GONE);
            holder.bottomView.setVisibility(View.VISIBLE);
        }
        holder.viewAllText.setOnClickListener(new ViewAllCategoryClickListener(this));
    }

    /**
     * Replaces the list reference without notifying; the step guide shows the new items the next
     * time its row is bound.
     */
    public void setActivityItems(List<OfferItem> items) {
        activityItems = items;
    }

    /**
     * Requests the product card message only when the application reports a network; otherwise it
     * only shows the check-internet toast. The callback receives the holder and position it should
     * update.
     */
    private void fetchResponseMessage(ProductViewHolder holder, int position) {
        if (((OneAdApp) context.getApplicationContext()).isNetworkAvailable()) {
            AuthApiHelper api = ApiClient.getClient(context).create(AuthApiHelper.class);
            api.GetResponseMsg(AppUtils.buildRequestMeta(), "application/json").enqueue(new ResponseMessageCallback(this, holder, position));
        } else {
            AppUtils.showShortToast(context, context.getResources().getString(R.string.check_internet));
        }
    }

    /**
     * The animator runs from 0 to 1 over 30000 ms and repeats forever, reversing each time. Its
     * ScoreAnimatorListener is tied to the holder from the first call, because the animator is
     * never rebuilt.
     */
    private void startScoreAnimation(CricketHolder holder) {
        AppUtils.logDebug("@@@@@@", "GetTiveScore");
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, 1);
            animator.setDuration(30000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.addListener(new ScoreAnimatorListener(this, holder));
        }
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    /**
     * Shows the shimmer and hides the list, then asks the game API client for the list;
     * GamesListCallback gets this holder to fill.
     */
    private void loadGames(GamingHolder holder) {
        holder.shimmerContainer.startShimmer();
        holder.shimmerContainer.setVisibility(View.VISIBLE);
        holder.gamingList.setVisibility(View.GONE);
        AuthApiHelper api = ApiClient.getGameClient(context).create(AuthApiHelper.class);
        api.getGamesList("application/json").enqueue(new GamesListCallback(this, holder));
    }

    /**
     * An empty list changes nothing, so the holder keeps whatever list or shimmer state it had. A
     * non-empty list gets a horizontal layout manager and a new SelectedGameAdapter on every call.
     */
    void setGameList(List<GameInfo> arrayList, GamingHolder holder) {
        GameSelectedListener callback = new GameSelectedListener(this);
        if (arrayList.size() > 0) {
            holder.gamingList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            SelectedGameAdapter adapter = new SelectedGameAdapter(context, arrayList, callback);
            holder.gamingList.setAdapter(adapter);
        }
    }

    /**
     * Clears and refills the same list object that bindShoppingCart passed to ShopCategoryAdapter,
     * then notifies that adapter if it already exists. Under the shop constructor this also
     * changes the caller's list.
     */
    public void setShoppingCart(List<ProductCategory> items) {
        shoppingCart.clear();
        shoppingCart.addAll(items);
        if (shoppingAdapter != null) {
            shoppingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Converts seconds to milliseconds; 45 becomes 45000. The new value takes effect only when
     * setBalanceHeader next creates a timer.
     */
    public void setTimerSeconds(long seconds) {
        timerMillis = seconds * 1000;
    }

    /**
     * Balance text comes from the stored referral JSON, and is set only when the response and its
     * balance are non-null. Expected income shows totalPoints formatted as rupees, or the rupee
     * string followed by " 0.00" when the total is zero.
     */
    private void setBalanceInfo(BalanceHolder holder) {
        holder.seeAllLink.setOnClickListener(new OpenReferDetailsClickListener(this));
        holder.balanceLayout.setOnClickListener(new BalanceLayoutClickListener(this));
        holder.balanceInfo.setOnClickListener(new BalanceInfoClickListener(this));
        holder.expectedIncomeInfo.setOnClickListener(new ExpectedIncomeInfoClickListener(this));
        String amounts = Prefs.getString(context, Prefs.REFERRAL_RESPONSE);
        // An empty stored response leaves the balance text as the layout defines it.
        if (TextUtils.isEmpty(amounts) || amounts.equals("")) {
        } else {
            GsonBuilder gsonHelper = new GsonBuilder();
            gsonHelper.serializeNulls();
            ReferralResponse response = gsonHelper.create().fromJson(amounts, ReferralResponse.class);
            if (response.getResponse() != null && response.getResponse().getBalance() != null && context != null) {
                holder.balance.setText(AppUtils.formatRupees(context, response.getResponse().getBalance().toString()));
            }
        }
        if (totalPoints != 0) {
            String value = AppUtils.formatRupees(context, "" + totalPoints);
            holder.expectedIncome.setText(value);
        } else {
            holder.expectedIncome.setText(context.getString(R.string.Rs) + " 0.00");
        }
    }

    /**
     * Rebuilds the bar chart with one bar per level, labelled by its 1-based index; non-dynamic
     * levels get a zero bar. The maximum starts at the first level's active users and, at each
     * dynamic level whose count is at least the current maximum, becomes twice that count. For
     * dynamic counts 5, 3 and 12: 5 gives 10, 3 is skipped, 12 gives 24. The dynamic total, 20
     * here, is shown and saved under ACTIVE_USERS.
     */
    private void setLevelChart(List<ReferralLevel> levels, NetworkHolder holder) {
        if (levels != null && !levels.isEmpty()) {
            holder.barChart.clearBars();
            int maxBarValue = levels.get(0).getActiveUser();
            for (int i = 0; i < levels.size(); i++) {
                if (levels.get(i).getIsDynamic() && levels.get(i).getActiveUser() >= maxBarValue) {
                    int activeUsers = levels.get(i).getActiveUser();
                    maxBarValue = activeUsers + activeUsers;
                }
            }
            // The maximum is set and prepareBars is called before any bar is added, so the bars
            // are scaled against the final maximum.
            holder.barChart.setBarMaxValue(maxBarValue);
            holder.barChart.prepareBars();
            int total = 0;
            for (int i = 0; i < levels.size(); i++) {
                if (levels.get(i).getIsDynamic()) {
                    total = total + levels.get(i).getActiveUser();
                    BarChartEntry entry = new BarChartEntry();
                    entry.setBarValue(levels.get(i).getActiveUser());
                    entry.setBarTag(null);
                    entry.setBarText("");
                    entry.setBarTextMonth("" + (i + 1));
                    holder.barChart.addBar(entry);
                } else {
                    BarChartEntry entry = new BarChartEntry();
                    entry.setBarValue(0);
                    entry.setBarTag(null);
                    entry.setBarText("");
                    entry.setBarTextMonth("" + (i + 1));
                    holder.barChart.addBar(entry);
                }
            }
            // Level one's count shows only when that level is dynamic; otherwise the label reads
            // 0.
            if (levels.get(0).getIsDynamic()) {
                holder.levelOneUsers.setText("" + levels.get(0).getActiveUser());
            } else {
                holder.levelOneUsers.setText("0");
            }

            holder.activeUsers.setText("" + total);
            Prefs.setString(context, Prefs.ACTIVE_USERS, "" + total);
        }
    }

    /**
     * Builds a two-level expandable redeem menu once. The first group, under the less_than_25
     * label, always holds a single entry with a logo. The second group, under more_than_25, is
     * added only when the stored amount string splits into options: "50,100,200" gives three
     * entries with icon -1.
     */
    private void setupPaytm(RedeemHolder holder) {
        if (!paytmLoaded) {
            paytmLoaded = true;
            ArrayList<String> groups = new ArrayList<>();
            // LinkedHashMap keeps groups in insertion order, matching the groups list the menu
            // adapter indexes by position.
            HashMap<String, ArrayList<MenuItem>> children = new LinkedHashMap<>();
            ArrayList<MenuItem> paytmMenu = new ArrayList<>();
            paytmMenu.add(new MenuItem(context.getString(R.string.paytm), R.drawable.paytm_logo));
            String[] redeemOptions = null;
            String amounts = getRedeemAmount();
            if (!TextUtils.isEmpty(amounts)) {
                redeemOptions = amounts.split(",");
            }
            groups.add(context.getString(R.string.less_than_25));
            children.put(context.getString(R.string.less_than_25), paytmMenu);
            getTotalBalance();
            if (redeemOptions != null && redeemOptions.length > 0) {
                withdrawOptions = new ArrayList<>();
                for (int i = 0; i < redeemOptions.length; i++) {
                    // A failure while creating one option skips only that option, and the
                    // remaining options are still added.
                    try {
                        MenuItem item = new MenuItem(redeemOptions[i], -1);
                        withdrawOptions.add(item);
                    } catch (Exception e) {
                    }
                }
                if (!withdrawOptions.isEmpty()) {
                    children.put(context.getString(R.string.more_than_25), withdrawOptions);
                    groups.add(context.getString(R.string.more_than_25));
                }
            }
            ExpandableMenuAdapter menuAdapter = new ExpandableMenuAdapter(context, groups, children, holder.redeemList);
            holder.redeemList.setAdapter(menuAdapter);
            holder.redeemList.setChildDivider(context.getResources().getDrawable(R.color.white));
            holder.redeemList.setDivider(context.getResources().getDrawable(R.color.white));
            holder.redeemList.setOnGroupClickListener(new RedeemGroupClickListener(this, holder));
            // Called with position 0 while group 0 is still collapsed, so resizeExpandableList
            // counts group 0's children as if it were expanded; the expandGroup(0) that follows
            // then fits the computed height.
            resizeExpandableList(holder.redeemLayout, holder.redeemList, 0);
            holder.redeemList.expandGroup(0);
            holder.redeemList.setOnChildClickListener(new ExpandableChildClickListener(this));
        }
    }

    /**
     * Sizes the list for the state after toggling the group at the given position. A group's
     * children are counted when it is expanded and is not that position, or when it is collapsed
     * and is that position. Group rows are measured unconstrained, and child rows at the list's
     * exact width.
     */
    void resizeExpandableList(LinearLayout linearLayout, ExpandableListView expandableListView, int position) {
        ExpandableListAdapter adapter = expandableListView.getExpandableListAdapter();
        int totalHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(expandableListView.getWidth(), View.MeasureSpec.EXACTLY);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            View groupItem = adapter.getGroupView(i, false, null, expandableListView);
            groupItem.measure(0, 0);
            totalHeight += groupItem.getMeasuredHeight();
            if (((expandableListView.isGroupExpanded(i)) && (i != position)) || ((!expandableListView.isGroupExpanded(i)) && (i == position))) {
                for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                    View listItem = adapter.getChildView(i, j, false, null, expandableListView);
                    listItem.measure(desiredWidth, 0);
                    totalHeight += listItem.getMeasuredHeight();
                }
            }
        }
        ViewGroup.LayoutParams params = expandableListView.getLayoutParams();
        ViewGroup.LayoutParams mainParams = linearLayout.getLayoutParams();
        // Adds 10 percent, then the dividers between groups. With two 60 px groups, one 50 px
        // child counted and a 1 px divider: 170 becomes 187, then 188, and the outer layout is set
        // to 338. A result under 10 becomes 200.
        totalHeight += totalHeight / 10;
        int height = totalHeight + (expandableListView.getDividerHeight() * (adapter.getGroupCount() - 1));
        if (height < 10)
            height = 200;
        params.height = height;
        mainParams.height = height + 150;
        AppUtils.logDebug("height", "****************** " + height);
        linearLayout.setLayoutParams(mainParams);
        linearLayout.requestLayout();
        expandableListView.setLayoutParams(params);
        expandableListView.requestLayout();
    }

    /**
     * Stored for the header's game points text, and shown the next time setBalanceHeader runs.
     */
    public void setPoints(int points) {
        this.points = points;
    }

    int points = 0;

    /**
     * Shows up to four voucher logos from the first cashback items, skipping any with an empty
     * logo link; with no items the section is hidden. All four slot listeners are attached
     * whenever there is at least one item, regardless of how many slots got a logo.
     */
    private void bindCashbackImages(RedeemImagesHolder holder) {
        holder.viewAllText.setOnClickListener(new VoucherStoreClickListener(this));
        if (cashbackItems != null && cashbackItems.size() > 0) {
            holder.mainLayout.setVisibility(View.VISIBLE);
            if ( (cashbackItems.size() >= 1) && !TextUtils.isEmpty(cashbackItems.get(0).getLogoLink())) {
                Picasso.with(context).load(cashbackItems.get(0).getLogoLink()).into(holder.image1);
            }
            if ( (cashbackItems.size() >= 2) && !TextUtils.isEmpty(cashbackItems.get(1).getLogoLink())) {
                Picasso.with(context).load(cashbackItems.get(1).getLogoLink()).into(holder.image2);
            }
            if ( (cashbackItems.size() >= 3) && !TextUtils.isEmpty(cashbackItems.get(2).getLogoLink())) {
                Picasso.with(context).load(cashbackItems.get(2).getLogoLink()).into(holder.image3);
            }
            if ((cashbackItems.size() >= 4) && !TextUtils.isEmpty(cashbackItems.get(3).getLogoLink())) {
                Picasso.with(context).load(cashbackItems.get(3).getLogoLink()).into(holder.image4);
            }
            holder.image1.setOnClickListener(new CreateVoucherSlot0Listener(this));
            holder.image2.setOnClickListener(new CreateVoucherSlot1Listener(this));
            holder.image3.setOnClickListener(new CreateVoucherSlot2Listener(this));
            holder.image4.setOnClickListener(new CreateVoucherSlot3Listener(this));
        } else {
            holder.mainLayout.setVisibility(View.GONE);
        }
    }

    private void bindPermission(PermissionHolder holder) {
        holder.permissionText.setOnClickListener(new OpenNotificationSettingsListener(this));
    }

    /**
     * Requests the first page of trading products with an empty sub-category id;
     * HomeSectionCallback receives the shop holder to fill the pager.
     */
    private void loadTradingProducts(ShopHolder holder) {
        AuthApiHelper api = ApiClient.getClient(context).create(AuthApiHelper.class);
        // Set the request body
        SubCategoryPageRequest request = new SubCategoryPageRequest();
        request.setCurrentPage("1");
        request.setSubCategoryId("");
        api.GetTradingProduct(request, "application/json").enqueue(new HomeSectionCallback(this, holder));
    }

    /**
     * The video adapter is created once from the guideItems present at that moment, and is
     * reattached to the pager on later calls.
     */
    private void bindVideoPager(ViewPagerHolder holder) {
        if (videoAdapter == null) {
            videoAdapter = new VideoPagerAdapter(context, guideItems);
        }
        holder.pager.setAdapter(videoAdapter);
    }

    /**
     * Builds a single guide entry whose id is the stored guide video id and whose title is the
     * how-it-works string.
     */
    private void loadGuideItems(Context context) {
        guideItems = new ArrayList<>();
        GuideItem guideItem = new GuideItem();
        guideItem.setId(Prefs.getString(context, Prefs.GUIDE_VIDEO_ID));
        guideItem.setTitle(context.getResources().getString(R.string.how_onead_works));
        guideItems.add(guideItem);
    }

    /**
     * Hides the container first; BannerAdLoader is given the container and the row's ad spot id to
     * load into.
     */
    private void loadMarketingAd(BannerHolder holder, int position) {
        holder.bannerLayout.setVisibility(View.GONE);
        int spotId = items.get(position).getAdId();
        BannerAdLoader loader = new BannerAdLoader();
        loader.loadSpot(holder.bannerLayout, spotId, context);
    }

    /**
     * Same flow as loadMarketingAd, but for the AdSpotHolder container.
     */
    private void loadSpotAd(AdSpotHolder holder, int position) {
        holder.container.setVisibility(View.GONE);
        int spotId = items.get(position).getAdId();
        BannerAdLoader loader = new BannerAdLoader();
        loader.loadSpot(holder.container, spotId, context);
    }

    /**
     * Fills up to four horoscope slots from the list in order. Each image URL is a fixed gateway
     * prefix followed by the entry's url, and each caption is the entry's value. Every click
     * listener receives the whole list. A null or empty list leaves all four slots unchanged.
     */
    private void bindHoroscope(HoroscopeHolder holder, List<LinkItem> horoscope) {
        if (horoscope != null && !horoscope.isEmpty()) {
            if (horoscope.size() >= 1) {
                com.bumptech.glide.Glide.with(context).load("https://gateway.rewards.example/" + horoscope.get(0).getUrl()).into(holder.horoscopeImage1);
                holder.horoscopeText1.setText(horoscope.get(0).getValue());
                holder.horoscopeImage1.setOnClickListener(new FirstHoroscopeClickListener(this, horoscope));
            }
            if (horoscope.size() >= 2) {
                com.bumptech.glide.Glide.with(context).load("https://gateway.rewards.example/" + horoscope.get(1).getUrl()).into(holder.horoscopeImage2);
                holder.horoscopeText2.setText(horoscope.get(1).getValue());
                holder.horoscopeImage2.setOnClickListener(new SecondHoroscopeClickListener(this, horoscope));
            }
            if (horoscope.size() >= 3) {
                com.bumptech.glide.Glide.with(context).load("https://gateway.rewards.example/" + horoscope.get(2).getUrl()).into(holder.horoscopeImage3);
                holder.horoscopeText3.setText(horoscope.get(2).getValue());
                holder.horoscopeImage3.setOnClickListener(new FeaturedItemClickListener(this, horoscope));
            }
            if (horoscope.size() >= 4) {
                com.bumptech.glide.Glide.with(context).load("https://gateway.rewards.example/" + horoscope.get(3).getUrl()).into(holder.horoscopeImage4);
                holder.horoscopeText4.setText(horoscope.get(3).getValue());
                holder.horoscopeImage4.setOnClickListener(new FeaturedItemThreeClickListener(this, horoscope));
            }
        }
    }

    /**
     * Reads the stored click count, writes count plus one with the current time, and then opens
     * the detail screen. Intent.FLAG_ACTIVITY_NEW_TASK is needed when the context is not an
     * Activity. Integer.parseInt throws NumberFormatException for a non-numeric id, which happens
     * after the click has already been recorded.
     */
    public void openHoroscope(String horoscopeId, String horoscopeTitle, String horoscopeValue) {
        // Get how many time this horoscope is clicked
        int count = new AdDatabaseHelper(context).getHoroscopeClickCount(horoscopeId);
        // Update new click count in database
        new AdDatabaseHelper(context).updateHoroscopeClicks(horoscopeId, "" + (count + 1), "" + System.currentTimeMillis());
        // Open horoscope detail screen
        Intent i = new Intent(context, HoroscopeDetailK.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("name", horoscopeTitle);
        i.putExtra("url", horoscopeValue);
        i.putExtra("id", Integer.parseInt(horoscopeId));
        context.startActivity(i);
    }

    /**
     * Loads a banner into a fixed spot id; the layout is hidden first, as in the other banner
     * loaders.
     */
    private void loadLocalBanner(SecondBannerHolder holder) {
        holder.bannerLayout.setVisibility(View.GONE);
        BannerAdLoader loader = new BannerAdLoader();
        loader.loadSpot(holder.bannerLayout, 1024, context);
    }

    public void refresh() {
    }

    /**
     * Shows the referral code from the stored login response. A failure while attaching the click
     * listener is printed, and the code is still set.
     */
    private void bindReferral(ReferralHolder holder) {
        try {
            holder.referralLayout.setOnClickListener(new ReferClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (context != null) {
            holder.referralCode.setText(Prefs.getLoginResponse(context).getResponse().getRefferCode());
        }
    }

    /**
     * Builds the only banner view, choosing its size from the first levelJson entry typed
     * "appnext". For example, entries [{"t":"x","s":"BANNER"},
     * {"t":"appnext","s":"MEDIUM_RECTANGLE"}] pick MEDIUM_RECTANGLE. A bad entry throws
     * JSONException, which is printed, and the scan goes on. A missing or unknown size falls back
     * to LARGE_BANNER.
     */
    private void loadAppnextBanner(AppnextBannerHolder holder, int position) {
        if (bannerView != null) return;
        bannerView = new BannerView(context);
        bannerView.setPlacementId("YOUR_APPNEXT_PLACEMENT_ID");
        String appnextSize = "";
        if (levelJson != null && levelJson.length() > 0) {
            for (int i = 0; i < levelJson.length(); i++) {
                try {
                    if (levelJson.getJSONObject(i).getString("t").equals("appnext")) {
                        appnextSize = levelJson.getJSONObject(i).getString("s");
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Size of Banner - LARGE_BANNER , BANNER , MEDIUM_RECTANGLE
        switch (appnextSize) {
            case "LARGE_BANNER":
                bannerView.setBannerSize(BannerSize.LARGE_BANNER);
                break;
            case "BANNER":
                bannerView.setBannerSize(BannerSize.BANNER);
                break;
            case "MEDIUM_RECTANGLE":
                bannerView.setBannerSize(BannerSize.MEDIUM_RECTANGLE);
                break;
            default:
                bannerView.setBannerSize(BannerSize.LARGE_BANNER);
                break;
        }
        // The container is hidden and emptied before the banner view is added;
        // AppnextBannerListener gets the holder to act on when the load reports back.
        holder.bannerLayout.setVisibility(View.GONE);
        holder.bannerLayout.removeAllViews();
        holder.bannerLayout.addView(bannerView);
        // The request asks for all creative types, no autoplay, sound on and a video length of
        // "15"; any exception from loading is swallowed.
        try {
            BannerAdRequest bannerAdRequest = new BannerAdRequest();
            bannerAdRequest.setCreativeType("all");
            bannerAdRequest.setAutoPlay(false);
            bannerAdRequest.setMute(false);
            bannerAdRequest.setVideoLength("15");
            bannerView.loadAd(bannerAdRequest);
            bannerView.setBannerListener(new AppnextBannerListener(this, holder));
        } catch (Exception e) {
        }
    }

    /**
     * Adds nine tiles, whose icons and labels come from index 0 to 8 of two typed resource arrays.
     * The base width is screenWidth / 6, so a 1080 px screen gives 180 px. Each click listener
     * receives the label view and the whole text array.
     */
    private void addHeaderItems(HeaderItemsHolder holder) {
        TypedArray iconArray = context.getResources().obtainTypedArray(R.array.dashboardHeaderImages);
        TypedArray textArray = context.getResources().obtainTypedArray(R.array.dashboardHeaderText);

        AppUtils.logDebug("orgscreenWidth", "" + screenWidth);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The count of nine is fixed, so both typed arrays need at least nine entries; otherwise
        // getResourceId returns the -1 default.
        for (int i = 0; i < 9; i++) {
            int width = screenWidth / 6;
            if (i == 1) {
                width = width + 10;
                layoutParams.width = width;
            } else {
                layoutParams.width = width;
            }
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = mInflater.inflate(R.layout.dashboard_top_items, null);
            LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.ll_item);
            ImageView icon = (ImageView) view.findViewById(R.id.ivTopItem);
            TextView text = (TextView) view.findViewById(R.id.tvTopItem);
            icon.setImageResource(iconArray.getResourceId(i, -1));
            text.setText(textArray.getText(i));
            mainLayout.setLayoutParams(layoutParams);
            view.setTag(i);
            view.setOnClickListener(new HeaderItemClickListener(this, text, textArray));
            holder.mainLayout.addView(mainLayout);
        }
    }

    /**
     * Parses the stored feature config with Gson and shows its coupons in a pager. An empty stored
     * value leaves the pager without an adapter. The coupon list is cleared and refilled in place,
     * and the adapter built on the first call holds that same list.
     */
    private void bindCoupons(CouponHolder holder) {
        String response = Prefs.getString(context, Prefs.FEATURE_CONFIG);
        if (TextUtils.isEmpty(response) || response.equals(""));
        else {
            GsonBuilder gsonHelper = new GsonBuilder();
            gsonHelper.serializeNulls();
            FeatureConfigResponse featuredResponse = gsonHelper.create().fromJson(response, FeatureConfigResponse.class);
            coupons.clear();
            coupons.addAll(featuredResponse.getResponse().getCoupans());
            if (couponAdapter == null) {
                couponAdapter = new CouponPagerAdapter(context, coupons);
            }
            holder.couponPager.setAdapter(couponAdapter);
            holder.couponPager.setClipToPadding(false);
            // Padding of 60 px on the left and 80 px on the right, with no clipping and a 30 px
            // page margin, lets neighbouring coupons show at the edges; CouponPageTransformer gets
            // the holder for its transforms.
            holder.couponPager.setPadding(60, 0, 80, 0);
            holder.couponPager.setPageMargin(30);
            holder.couponPager.setPageTransformer(false, new CouponPageTransformer(this, holder));
            holder.seeAllText.setOnClickListener(new ShopActionClickListener(this));
        }
    }

    /**
     * True only when an active network exists and is connected or connecting; no active network
     * gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    private void bindTaboolaAd(TaboolaAdHolder holder, int position) {
    }

    /**
     * Holds the ViewPager that bindVideoPager fills with guide videos.
     */
    class ViewPagerHolder extends RecyclerView.ViewHolder {
        ViewPager pager;

        public ViewPagerHolder(View view) {
            super(view);
            pager = (ViewPager) view.findViewById(R.id.videoViewPager);
        }
    }

    /**
     * mainLayout receives the nine tiles built by addHeaderItems inside a horizontal scroll view.
     */
    class HeaderItemsHolder extends RecyclerView.ViewHolder {
        HorizontalScrollView scrollView;
        LinearLayout mainLayout;

        private HeaderItemsHolder(View itemView) {
            super(itemView);
            scrollView = (HorizontalScrollView) itemView.findViewById(R.id.horizontalScrollView);
            mainLayout = (LinearLayout) itemView.findViewById(R.id.ll_main);
        }
    }

    class SpinSmallHolder extends RecyclerView.ViewHolder {
        LinearLayout referLayout;

        public SpinSmallHolder(View view) {
            super(view);
            referLayout = (LinearLayout) view.findViewById(R.id.referlayout);
        }
    }

    class SpinWheelHolder extends RecyclerView.ViewHolder {
        FrameLayout spinFrame;

        public SpinWheelHolder(View view) {
            super(view);
            spinFrame = (FrameLayout) view.findViewById(R.id.framelayout_spin);
        }
    }

    /**
     * Four image and caption pairs that bindHoroscope fills in list order, plus the "see all"
     * text.
     */
    class HoroscopeHolder extends RecyclerView.ViewHolder {
        TextView seeAllText;
        ImageView horoscopeImage1, horoscopeImage2, horoscopeImage3, horoscopeImage4;
        TextView horoscopeText1, horoscopeText2, horoscopeText3, horoscopeText4;

        public HoroscopeHolder(View view) {
            super(view);
            seeAllText = (TextView) view.findViewById(R.id.tv_horoscope_see_all);
            horoscopeImage1 = (ImageView) view.findViewById(R.id.ivHorscope1);
            horoscopeImage2 = (ImageView) view.findViewById(R.id.ivHorscope2);
            horoscopeImage3 = (ImageView) view.findViewById(R.id.ivHorscope3);
            horoscopeImage4 = (ImageView) view.findViewById(R.id.ivHorscope4);
            horoscopeText1 = (TextView) view.findViewById(R.id.tvHorscope1);
            horoscopeText2 = (TextView) view.findViewById(R.id.tvHorscope2);
            horoscopeText3 = (TextView) view.findViewById(R.id.tvHorscope3);
            horoscopeText4 = (TextView) view.findViewById(R.id.tvHorscope4);
        }
    }

    /**
     * The container is the view that loadSpotAd hides and passes to BannerAdLoader.
     */
    public class AdSpotHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;

        protected AdSpotHolder() {
            super(null);
        }
    }

    /**
     * bannerLayout is where loadAppnextBanner adds its banner view.
     */
    class AppnextBannerHolder extends RecyclerView.ViewHolder {
        LinearLayout bannerLayout;
        LinearLayout admobLayout;

        public AppnextBannerHolder(View view) {
            super(view);
            bannerLayout = (LinearLayout) view.findViewById(R.id.banner_layout);
            admobLayout = (LinearLayout) view.findViewById(R.id.ll_main_admob);
        }
    }

    /**
     * One guide video entry: the id comes from Prefs and the title from a string resource;
     * loadGuideItems creates it and VideoPagerAdapter reads it.
     */
    public class GuideItem {
        String id;
        String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * marketingLayout is the row that setMarketting makes clickable.
     */
    class MarketingHolder extends RecyclerView.ViewHolder {
        TextView marketingText;
        LinearLayout marketingLayout;

        private MarketingHolder(View itemView) {
            super(itemView);
            marketingText = (TextView) itemView.findViewById(R.id.txt_marketting);
            marketingLayout = (LinearLayout) itemView.findViewById(R.id.ll_marketing);
        }
    }

    /**
     * Callback contract given to the shop-only constructor and stored in the listener field:
     * toggle with a platform code, option, redeem and voucher selection, refresh, and withdrawal
     * with a flag and amount.
     */
    public interface ShopListener {
        void onToggled(boolean value, String platformCode);
        void onOptionSelected(RadioButton button);
        void onRefresh();
        void onRedeemSelected(RadioButton button);
        void onVoucherSelected();
        void onWithdrawSelected(boolean isPaytm, String amount);
    }

    /**
     * Callbacks for dashboard section clicks; the step guide pager receives this object directly
     * when its adapter is created.
     */
    public interface DashboardCallback {
        void onNewsClick();
        void onNewsSecondClick();
        void onNewsThirdClick();
        void onGameClick();
        void onRechargeClick();
        void onPhotoAlbumClick();
        void onCouponClick();
        void onHoroscopeClick();
        void onShoppingClick();
        void onBalanceClick();
        void onMoreClick();
    }

}
