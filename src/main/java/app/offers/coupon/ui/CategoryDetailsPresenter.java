/*
 * Drives the category details screen: two tab rows, a coupon list with banner entries, and three
 * request paths whose callbacks write back into this object's package-visible fields.
 * loadSubCategory fills the tabs and the first coupons, searchCoupons pages on within a category
 * or tab, and loadFilteredPage pages through filter results. resetLoad picks which of the last two
 * CouponScrollListener uses. The tab listeners and onActivityResult reset page, hasMore and items
 * before starting a new load. loaded keeps the scroll listener from starting a second page request
 * while one is pending.
 */
package app.offers.coupon.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.application.onead.R;

import java.util.ArrayList;
import java.util.List;

import add_more.Login.binding.StoreCategoryBinding;
import app.offers.adapters.CouponAdapter;
import coupons.request.CouponSearchRequest;
import coupons.request.FilterRequest;
import coupons.request.SubCategoryRequest;
import fenriTia.acitivity.CategoryDetailsActivity;
import fenriTia.response.catSubcatCouponsResponse.BaseResponseModel;
import fenriTia.response.catSubcatCouponsResponse.CatSubcatCouponsResponse;
import fenriTia.response.categoryResponse.ResponseCollection;
import fenriTia.response.catSubcatCouponsResponse.StoreResponse;
import fenriTia.response.categoryResponse.SubCategory;

import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class CategoryDetailsPresenter {

    /**
     * Latest reply from loadSubCategory; search paging on scroll is allowed only while its coupon
     * list is non-empty.
     */
    CatSubcatCouponsResponse response;
    CouponAdapter adapter;
    /**
     * Shared with the adapter, so callbacks add to this list and then notify the adapter rather
     * than replacing the list.
     */
    List<BaseResponseModel> items = new ArrayList<>();
    /**
     * categoryId is the screen's category, from the intent or the filter result. currentCategoryId
     * is the category chosen in the upper row and tags the ALL tabs. selectedTag is the last
     * chosen tab's tag and is used for search paging.
     */
    String categoryId = "", selectedTag = "", currentCategoryId = "";
    /**
     * Number of the last requested page; the scroll listener raises it and the error callbacks
     * lower it again.
     */
    int page = 1;
    /**
     * True while filter results are listed, so scrolling calls loadFilteredPage instead of
     * searchCoupons.
     */
    boolean resetLoad = false;
    CategoryDetailsActivity activity;
    StoreCategoryBinding binding;
    private CouponAdapter.CouponSelectListener listener;
    private String offerFilter, categoryFilter, storeFilter;
    /**
     * Cleared just after a tab row is rebuilt, so the selection TabLayout makes when the first tab
     * is added only sets the flag instead of starting a load.
     */
    boolean mainTabInit;
    boolean subTabInit;
    /**
     * loaded is false while a page request is in flight; hasMore turns false after a page shorter
     * than ten, and true again where a fresh load starts at page 1.
     */
    boolean loaded = true, loadingMore = false, hasMore = true;

    /**
     * Listeners are bound before any tab exists; their init flags are what keep each tab rebuild
     * from starting another load.
     */
    public CategoryDetailsPresenter(CategoryDetailsActivity activity, StoreCategoryBinding binding, CouponAdapter.CouponSelectListener listener) {
        this.activity = activity;
        this.binding = binding;
        this.listener = listener;
        bindTabListeners();
        // The "catId" intent extra seeds both category ids before the first load in mode 0.
        categoryId = activity.getIntent().getStringExtra("catId");
        currentCategoryId = categoryId;
        loadSubCategory(categoryId, 0);
    }


    /**
     * Fills the upper row with categories instead of stores: an ALL tab tagged with
     * currentCategoryId, then one tab per category tagged with its id, which CategoryTabListener
     * later loads.
     */
    final void setCategory(List<ResponseCollection> catlist) {
        mainTabInit = false;
        binding.tabLayoutStores.setVisibility(View.VISIBLE);
        binding.tabLayoutStores.removeAllTabs();
        TabLayout.Tab alltab = binding.tabLayoutStores.newTab();
        alltab.setText("ALL");
        alltab.setTag(currentCategoryId);
        binding.tabLayoutStores.addTab(alltab);
        for (int i = 0; i < catlist.size(); i++) {
            final TabLayout.Tab tab = binding.tabLayoutStores.newTab();
            tab.setTag(catlist.get(i).getCatId());
            tab.setText(catlist.get(i).getCatName());
            binding.tabLayoutStores.addTab(tab);
        }
    }

    /**
     * Shows the subcategory row only when there is at least one subcategory; a null or empty list
     * hides it.
     */
    final void setLevelTwoData(List<SubCategory> categoryList) {
        if (categoryList != null && categoryList.size() > 0) {
            setSubCategory(categoryList);
            binding.tabLayoutCategory.setVisibility(View.VISIBLE);
        } else {
            binding.tabLayoutCategory.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the lower row as an ALL tab tagged with currentCategoryId plus one tab per
     * subcategory tagged with its id, then applies the font once the tab views exist.
     */
    private void setSubCategory(List<SubCategory> subCatList) {
        binding.tabLayoutCategory.setVisibility(View.VISIBLE);
        subTabInit = false;
        binding.tabLayoutCategory.removeAllTabs();
        TabLayout.Tab alltab = binding.tabLayoutCategory.newTab();
        alltab.setText("ALL");
        alltab.setTag(currentCategoryId);
        binding.tabLayoutCategory.addTab(alltab);
        for (int i = 0; i < subCatList.size(); i++) {
            final TabLayout.Tab tab = binding.tabLayoutCategory.newTab();
            tab.setTag(subCatList.get(i).getSubCatId());
            tab.setText(subCatList.get(i).getSubCatName());
            binding.tabLayoutCategory.addTab(tab);
        }
        applyTypeface();
    }

    /**
     * Fills the upper row with an ALL tab tagged with categoryId and one tab per store tagged with
     * its store id; CategoryTabListener passes that tag to loadSubCategory.
     */
    final void setupStoreData(List<StoreResponse> storeList) {
        mainTabInit = false;
        binding.tabLayoutStores.removeAllTabs();
        TabLayout.Tab alltab = binding.tabLayoutStores.newTab();
        alltab.setText("ALL");
        alltab.setTag(categoryId);
        binding.tabLayoutStores.addTab(alltab);
        for (int i = 0; i < storeList.size(); i++) {
            final TabLayout.Tab tab = binding.tabLayoutStores.newTab();
            tab.setTag(storeList.get(i).getStore_Id());
            tab.setText(storeList.get(i).getStore_Name());
            binding.tabLayoutStores.addTab(tab);
        }
    }

    /**
     * The adapter holds items itself, so after the first call a notify is enough to show appended
     * entries.
     */
    final void setupList() {
        if ( adapter != null ) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new CouponAdapter(activity, items, listener);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            binding.categoryDetailsRecyclerView.setLayoutManager(layoutManager);
            binding.categoryDetailsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.categoryDetailsRecyclerView.setAdapter(adapter);
        }

        binding.categoryDetailsRecyclerView.addOnScrollListener(new CouponScrollListener(this));
    }

    // Inserts a banner ad entry after every four coupons, or one at the end when there are fewer than four
    List<BaseResponseModel> insertBannerAds(List<BaseResponseModel> couponList) {
        // Every inserted entry is this one object. For example, 9 coupons give a count of 2: i = 1
        // inserts at index 4 and i = 2 at 8 + 1 = 9, so banners follow the 4th and 8th coupons. 3
        // coupons give a count of 0 and one entry with id 301 at the end.
        BaseResponseModel bannerObj = new BaseResponseModel();
        bannerObj.setTitle("BannerAds");
        int count = couponList.size() / 4;
        for (int i = 1; i <= count; i++) {
            int position = i * 4;
            // From the second banner on, the index moves up by the i - 1 banners already inserted.
            if (i != 1) {
                position = position + (i - 1);
            }
            bannerObj.setId("302");
            couponList.add(position, bannerObj);
        }
        if (count == 0) {
            bannerObj.setId("301");
            couponList.add(bannerObj);
        }
        return couponList;
    }

    /**
     * Called once, from the constructor; both listeners act on this presenter.
     */
    private void bindTabListeners() {
        binding.tabLayoutStores.addOnTabSelectedListener(new CategoryTabListener(this));
        binding.tabLayoutCategory.addOnTabSelectedListener(new SubCategoryTabListener(this));
    }

    final void showContent() {
        binding.txtNoDataFound.setVisibility(View.GONE);
        binding.categoryDetailsRecyclerView.setVisibility(View.VISIBLE);
    }

    final void showEmpty() {
        binding.txtNoDataFound.setVisibility(View.VISIBLE);
        binding.categoryDetailsRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Requests one page of 10 coupons for the given id. loaded turns false only when a request is
     * actually sent, and the scroll listener checks this to keep or undo its page increment.
     */
    public void searchCoupons(String id, int currentPage) {
        if (activity.isNetworkAvailable()) {
            loaded = false;
            CouponSearchRequest searchRequest = new CouponSearchRequest();
            searchRequest.setMappingId(id);
            searchRequest.setCurrentPage(currentPage);
            searchRequest.setOfferType("");
            searchRequest.setRecordsPerPage(10);

            AuthApiHelper apiService = ApiClient.getClient(activity).create(AuthApiHelper.class);

            apiService.GetCouponSearchList(searchRequest, Prefs.getString(activity, Prefs.ACCESS_TOKEN), "application/json", Prefs.getString(activity, Prefs.AUTH_KEY))
                    .enqueue(new SearchCouponCallback(this));
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the filter screen's result; a null intent leaves the screen as it is.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            hasMore = true;
            offerFilter = data.getStringExtra("offer_result");
            storeFilter = data.getStringExtra("store_result");
            categoryFilter = data.getStringExtra("category_result");

            String val = data.getStringExtra("key_reset");
            // categoryId is replaced by the returned "catId" extra, which the reset path then
            // reloads.
            categoryId = data.getStringExtra("catId");

            // A reset flag, or all three filters null or empty, returns to the category view; any
            // non-empty filter switches to filter paging. Since && binds tighter than ||, the
            // reset flag alone is enough.
            if ((val != null) || (offerFilter == null || offerFilter.isEmpty()) && (storeFilter == null || storeFilter.isEmpty()) && (categoryFilter == null || categoryFilter.isEmpty())) {
                binding.tabLayoutStores.setVisibility(View.VISIBLE);
                binding.tabLayoutCategory.setVisibility(View.VISIBLE);
                // Scrolling then pages through searchCoupons again.
                resetLoad = false;
                if (adapter != null) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                page = 1;
                loadSubCategory(categoryId, 0);

            } else {
                // Both tab rows are hidden while filter results are listed.
                binding.tabLayoutStores.setVisibility(View.GONE);
                binding.tabLayoutCategory.setVisibility(View.GONE);
                page = 1;
                // Only listed items are cleared, which also keeps adapter non-null for the notify;
                // the filtered load starts either way.
                if (items != null && items.size() > 0) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                // Set before the request so later scrolls keep using loadFilteredPage.
                resetLoad = true;
                loadFilteredPage(page);

            }

        }
    }

    /**
     * Reaches into TabLayout's own views: its first child holds the tab views, and each TextView
     * inside a tab gets the font from the Roboto_Medium.ttf asset. Tabs added after this call keep
     * the default font.
     */
    public void applyTypeface() {
        ViewGroup vg = (ViewGroup) binding.tabLayoutCategory.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(activity.getAssets(), "Roboto_Medium.ttf"));
                }
            }
        }
    }

    /**
     * Starts the category load for an id; mode is passed to CategoryCouponCallback and decides
     * which tab rows it rebuilds. Unlike the paging requests, this does not change loaded.
     */
    public void loadSubCategory(String id, int mode) {
        if (activity.isNetworkAvailable()) {
            binding.categoryDetailsRecyclerView.setVisibility(View.VISIBLE);
            // The loading row stays until CategoryCouponCallback hides it on a reply or an error.
            binding.loadingLayout.setVisibility(View.VISIBLE);
            AuthApiHelper apiService = ApiClient.getClient(activity).create(AuthApiHelper.class);
            SubCategoryRequest param = new SubCategoryRequest();
            param.setId(id);
            apiService.getSubCategoryCatCouponseResponse(param, Prefs.getString(activity, Prefs.ACCESS_TOKEN), "application/json", Prefs.getString(activity, Prefs.AUTH_KEY))
                    .enqueue(new CategoryCouponCallback(this, mode));
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests one page of 10 filter results using the filters saved by onActivityResult.
     */
    public void loadFilteredPage(int page) {
        if ( activity.isNetworkAvailable() ) {
            loaded = false;
            // While more results load on scroll, the full-screen loading row is not shown.
            if (!loadingMore) binding.loadingLayout.setVisibility(View.VISIBLE);
            FilterRequest request = new FilterRequest();
            request.setRecordsPerPage(10);
            request.setOfferType(offerFilter);
            request.setCategories(categoryFilter);
            request.setStores(storeFilter);
            request.setCurrentPage(page);
            AuthApiHelper apiService = ApiClient.getClient(activity).create(AuthApiHelper.class);
            apiService.getFilterDataResponse(request, Prefs.getString(activity, Prefs.ACCESS_TOKEN), "application/json", Prefs.getString(activity, Prefs.AUTH_KEY))
                    .enqueue(new FilterCouponCallback(this));
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lets the activity release the adapter; does nothing before the first list is set up.
     */
    public void clearAdapter() {
        if ( adapter != null ) adapter.destroy();
    }
}
