/*
 * Drives the coupons home screen: it sets up the coupon and offer tabs and the click listeners,
 * then starts a chain of requests in which the categories answer triggers the stores request.
 * Coupons and offers are fetched page by page through fetchCoupons into the shared items list,
 * which CouponPageCallback fills and the CouponListAdapter displays. The offer scroll listener
 * calls fetchCoupons again only while canLoadMore is set, and firstPage decides whether the full
 * loading layout is shown. Most fields are package-private because the callbacks and listeners in
 * this package read and change them directly.
 */
package app.offers.coupon.ui;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.application.onead.R;

import java.util.ArrayList;

import fenriTia.acitivity.CuponsDealsHomeActivity;
import fenriTia.response.cuponResponseModel.CuponResonse;
import fenriTia.response.cuponResponseModel.ResponseCollection;

import add_more.Login.binding.CategoryCouponsBinding;

import app.offers.adapters.CategoryArrayAdapter;
import app.offers.adapters.CouponListAdapter;
import app.offers.adapters.TopStoreAdapter;

import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

import coupons.view.CouponsView.CouponRequestBody;

public class CouponsPresenter {
    CategoryCouponsBinding binding;
    CuponsDealsHomeActivity activity;
    private CouponListAdapter.CouponSelectListener itemListener;
    CategoryArrayAdapter.CategorySelectListener filterListener;
    TopStoreAdapter.StoreSelectListener tabListener;
    CategoryArrayAdapter storeAdapter;
    CouponListAdapter categoryAdapter;
    /**
     * Holds the coupon list rows, real items mixed with ad placeholders. The adapter is built over
     * this same instance, so the list must be changed in place, not replaced.
     */
    ArrayList<ResponseCollection> items = new ArrayList<>();
    /**
     * Row kinds are stored on each ResponseCollection through setViewType. CouponPageCallback tags
     * the ad rows it inserts with VIEW_TYPE_AD and server items with VIEW_TYPE_ITEM.
     */
    public static int VIEW_TYPE_ITEM = 2;
    public static int VIEW_TYPE_AD = 1;
    CuponResonse couponResponse;
    /**
     * Page counters start at 1 and grow while scrolling; selecting a tab starts both at page one.
     */
    int couponPage = 1, offerPage = 1;
    /**
     * canLoadMore starts false and is set true by CouponPageCallback after a page answers;
     * firstPage stays true until the first successful page.
     */
    boolean canLoadMore = false, firstPage = true;

    public CouponsPresenter(CuponsDealsHomeActivity activity, CategoryCouponsBinding binding, CategoryArrayAdapter.CategorySelectListener listener, CouponListAdapter.CouponSelectListener itemListener, TopStoreAdapter.StoreSelectListener tabListner) {
        this.binding = binding;
        this.activity = activity;
        this.filterListener = listener;
        this.itemListener = itemListener;
        this.tabListener = tabListner;
        binding.tabCupons.addTab(binding.tabCupons.newTab().setText(activity.getResources().getString(R.string.coupons)));
        binding.tabCupons.addTab(binding.tabCupons.newTab().setText(activity.getResources().getString(R.string.offers)));
        binding.tabCupons.setSelectedTabIndicatorColor(activity.getResources().getColor(R.color.tab_indicator_color));
        binding.txtSellAllTopCategory.setOnClickListener(new SeeAllCategoryClickListener(this, activity));
        binding.txtTopStories.setOnClickListener(new StoresDetailsClickListener(this, activity));
        binding.tabCupons.addOnTabSelectedListener(new CouponTabListener(this));
        // Starts the category request. CategoryCallback then calls getStores, so stores load only
        // after categories answer.
        loadCategories();
    }

    public void getStores() {
        AuthApiHelper apiHelper = ApiClient.getClient(activity).create(AuthApiHelper.class);
        String accessToken = Prefs.getPref(activity, Prefs.AUTH_TOKEN_KEY);
        // The access token and the language are read from preferences on each call, so a changed
        // value applies to the next request.
        apiHelper.getAllStores(AppUtils.buildRequestMeta(), accessToken, "application/json", Prefs.getPref(activity, Prefs.LANGUAGE_KEY)).enqueue(new StoreListCallback(this));
    }

    public void setCuponData(String flag) {
        // Clearing here drops the other tab's rows, but the adapter is notified only when the new
        // page's response arrives. The tab's current page counter is used as it stands.
        items.clear();
        // The flag is matched without regard to case and then sent unchanged; any other value
        // clears the list and requests nothing.
        if (flag.equalsIgnoreCase("coupon")) {
            fetchCoupons(flag, couponPage, "10");
            binding.nestedScrollView.setOnScrollChangeListener(new CouponTabScrollListener(this, flag));
        } else if (flag.equalsIgnoreCase("Offer")) {
            fetchCoupons(flag, offerPage, "10");
            binding.nestedScrollView.setOnScrollChangeListener(new OfferScrollListener(this, flag));
        }
    }

    /**
     * Called from CouponPageCallback only while categoryAdapter is null, so it runs when the first
     * page arrives.
     */
    final void setupCategoryAdapter() {
        categoryAdapter = new CouponListAdapter(activity, items, itemListener);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.cuponsRecyclerView.setLayoutManager(mLayoutManager);
        binding.cuponsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.cuponsRecyclerView.setAdapter(categoryAdapter);
    }

    public void loadCategories() {
        binding.pbCategory.setVisibility(View.VISIBLE);
        binding.gridView.setVisibility(View.GONE);
        AuthApiHelper apiHelper = ApiClient.getClient(activity).create(AuthApiHelper.class);
        String accessToken = Prefs.getPref(activity, Prefs.AUTH_TOKEN_KEY);
        apiHelper.getCategoryWithSubCategory(AppUtils.buildRequestMeta(), accessToken, "application/json", Prefs.getPref(activity, Prefs.LANGUAGE_KEY)).enqueue(new CategoryCallback(this));
    }

    public void fetchCoupons(String flag, int page, String records) {
        // Cleared before the request so that a scroll event while the request is pending cannot
        // start a second fetch; the callback sets it back.
        canLoadMore = false;
        if (firstPage) {
            binding.loadingLayout.setVisibility(View.VISIBLE);
        }
        AuthApiHelper apiHelper = ApiClient.getClient(activity).create(AuthApiHelper.class);
        CouponRequestBody requestBody = new CouponRequestBody();
        requestBody.setFlag(flag);
        // The API takes the page number and the page size as strings; for example, page 3 is sent
        // as "3".
        requestBody.setCurrentPage(page + "");
        requestBody.setRecordsPerPage(records);
        String accessToken = Prefs.getPref(activity, Prefs.AUTH_TOKEN_KEY);
        apiHelper.getCouponsAndDiscounts(requestBody, accessToken, "application/json", Prefs.getPref(activity, Prefs.LANGUAGE_KEY)).enqueue(new CouponPageCallback(this));
    }

    public void onDestroy() {
        // The adapter exists only after a first page response has created it.
        if (categoryAdapter != null) {
            categoryAdapter.destroy();
        }
    }
}
