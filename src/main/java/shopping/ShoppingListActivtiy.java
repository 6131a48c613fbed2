package shopping;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.db.AdDatabaseHelper;
import shopping.activity.EmartFilterActivity;
import shopping.activity.MyOrderActivity;
import shopping.adapter.SubCategoryPagerAdapter;
import shopping.model.CategoryRequest;
import shopping.productlist.ProductListFragment;
import shopping.orders.ProductCategoryResponse;
import shopping.category.SubCategoryResponse;
import utils.AppUtils;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

/**
 * Lists the products of one category in tabs, one per subcategory, with a bottom sheet for sorting
 * and a separate filter screen. onCreate sets up the sort sheet first. Then, only when online, it
 * reads the category and optional filter extras, fills the header and requests the subcategories,
 * whose reply goes to ShoppingListCallback. Product list fragments call back through
 * onSortSelected and onFilterSelected. A filter result with request code 22 restarts this activity
 * with the chosen values, and applySort hands the sort query to productAdapter.
 */
public class ShoppingListActivtiy extends BaseActivity implements ProductListFragment.ProductListCallbacks {

    String categoryId, categoryName;
    /**
     * Set only when the intent has a subcatid extra, which the restart after a filter result
     * supplies.
     */
    String subCategoryId, minPrice, maxPrice;

    ViewPager productPager;
    TabLayout subCategoryTabs;
    /**
     * Category list received as a serializable extra and handed on unchanged to the filter screen.
     */
    ArrayList<ProductCategoryResponse.ProductCategory> categoryList;
    ProgressBar progressBar;

    RelativeLayout mainLayout;
    SubCategoryResponse productFilter;


    SubCategoryPagerAdapter productAdapter;


    BottomSheetBehavior sortSheet;

    int tabIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_list);
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        progressBar = (ProgressBar) findViewById(R.id.progressBarLoading);
        // Runs before the network check and after mainLayout is assigned, because it attaches a
        // click listener to mainLayout.
        setupSortSheet();
        // When offline, only a toast is shown: there is no header, no tabs and no subcategory
        // request.
        if (isNetworkConnected()) {
            Intent intent = getIntent();
            if (intent != null) {

                categoryId = intent.getStringExtra("catid");
                categoryName = intent.getStringExtra("catname");
                categoryList = (ArrayList<ProductCategoryResponse.ProductCategory>) intent.getSerializableExtra("categorylist");

                if (intent.hasExtra("subcatid")) {
                    subCategoryId = intent.getStringExtra("subcatid");
                    minPrice = intent.getStringExtra("fromprice");
                    maxPrice = intent.getStringExtra("toprice");
                }

            }
            setupHeader();
            setupTabs();

        } else {

            AppUtils.showLongToast(this, getString(R.string.no_ineternet_found));
        }
    }


    private void setupTabs() {
        mainLayout.setVisibility(View.VISIBLE);
        getShoppingSubCategory();
        subCategoryTabs = (TabLayout) findViewById(R.id.tabSubCategory);
        productPager = (ViewPager) findViewById(R.id.productListViewPager);
        //  handle sub category selection
        subCategoryTabs.setOnTabSelectedListener(new ShoppingTabSelectedListener(this));

    }

    private void getShoppingSubCategory() {
        AuthApiHelper apiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);

        //API call for loading the sub categories
        CategoryRequest idObj = new CategoryRequest();
        // categoryId is null when the intent carried no catid extra.
        idObj.setCategoryId(categoryId);

        //API call back handler
        apiHelper.getShoppingSubCategory(idObj, "application/json").enqueue(new ShoppingListCallback(this));
    }

    /**
     * Selects a tab 100 ms later through TabSelectRunnable. The Handler is bound to the calling
     * thread's Looper, so this must be called from a thread that has one, such as the main thread.
     */
    final void selectTabDelayed(int index) {
        Handler handler = new Handler();
        handler.postDelayed(new TabSelectRunnable(this, index), 100);
    }


    /**
     * Each of the four sort radio buttons gets a checked-change listener that receives the other
     * three buttons and itself. Each button's row gets a click listener that acts on that button.
     */
    private void setupSortSheet() {
        // set up bottom sheet
        LinearLayout layoutBottomSheet = (LinearLayout) findViewById(R.id.ll_bottom_sheet);
        RadioButton radioButtonPopularity = (RadioButton) findViewById(R.id.rbPopularity);
        RadioButton radioButtonPriceHL = (RadioButton) findViewById(R.id.rbPriceHL);
        RadioButton radioButtonPriceLH = (RadioButton) findViewById(R.id.rbPriceLH);
        RadioButton radioButtonLatest = (RadioButton) findViewById(R.id.rbLatest);


        final RelativeLayout rlPopularity = (RelativeLayout) findViewById(R.id.rl_popularity);
        final RelativeLayout rlPriceLH = (RelativeLayout) findViewById(R.id.rl_lh);
        final RelativeLayout rlPriceHL = (RelativeLayout) findViewById(R.id.rl_hl);
        final RelativeLayout rlLatest = (RelativeLayout) findViewById(R.id.latest);


        //find bottom sheet behavior
        sortSheet = BottomSheetBehavior.from(layoutBottomSheet);
        // The sheet starts hidden.
        sortSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        sortSheet.setBottomSheetCallback(new ShoppingBottomSheetCallback(this));
        // Clicks on mainLayout toggle the sheet. Popularity is checked next, before any
        // checked-change listener is attached, so that default triggers no listener.
        mainLayout.setOnClickListener(new PanelToggleClickListener(this));

        //  select default as popularity
        radioButtonPopularity.setChecked(true);


        //  handle popularity option selection
        radioButtonPopularity.setOnCheckedChangeListener(new PopularitySortListener(this, radioButtonLatest, radioButtonPriceHL, radioButtonPriceLH, radioButtonPopularity));

        //  handle popularity layout click
        rlPopularity.setOnClickListener(new SortOptionClickListener(this, radioButtonPopularity));

        //  handle price high to low sort
        radioButtonPriceHL.setOnCheckedChangeListener(new PriceHighToLowSortListener(this, radioButtonLatest, radioButtonPopularity, radioButtonPriceLH, radioButtonPriceHL));

        //  handle price high to low layout click
        rlPriceHL.setOnClickListener(new RadioCheckClickListener(this, radioButtonPriceHL));

        //  handle price low to high option selection
        radioButtonPriceLH.setOnCheckedChangeListener(new PriceSortCheckedListener(this, radioButtonLatest, radioButtonPriceHL, radioButtonPopularity, radioButtonPriceLH));


        //  handle price low to high  layout click
        rlPriceLH.setOnClickListener(new RadioSelectClickListener(this, radioButtonPriceLH));


        //  handle latest option selection
        radioButtonLatest.setOnCheckedChangeListener(new LatestSortListener(this, radioButtonPopularity, radioButtonPriceHL, radioButtonPriceLH, radioButtonLatest));

        //  handle latest layout click
        rlLatest.setOnClickListener(new SortChoiceClickListener(this, radioButtonLatest));


    }

    @Override
    public void onSortSelected() {
        // Toggles the sheet. Opening it shows the list and hides the progress bar; closing it
        // hides the list behind the progress bar.
        if (sortSheet.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            sortSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            mainLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else {
            sortSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            progressBar.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
        }
    }

    public void applySort(RadioButton radioButton, String query) {
        // Passes the query to the pager adapter, then hides the sheet and swaps the list for the
        // progress bar.
        productAdapter.setQuery(query);
        sortSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        progressBar.setVisibility(View.VISIBLE);
        mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 11 with RESULT_OK opens MyOrderActivity and closes this list.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            startActivity(new Intent(ShoppingListActivtiy.this, MyOrderActivity.class));
            finish();
            return;
        }

        // Request code 22 with RESULT_OK relaunches this activity with the filter's values. The ""
        // + prefix turns a missing extra into the text "null". Because subcatid is always put, the
        // new instance reads the filter extras.
        if (requestCode == 22 && resultCode == RESULT_OK) {
            Intent i = new Intent(ShoppingListActivtiy.this, ShoppingListActivtiy.class);
            i.putExtra("catid", "" + intent.getStringExtra("catid"));
            i.putExtra("catname", "" + intent.getStringExtra("catname"));
            i.putExtra("categorylist", (ArrayList<ProductCategoryResponse.ProductCategory>) intent.getSerializableExtra("categorylist"));

            i.putExtra("subcatid", "" + intent.getStringExtra("subcatid"));
            i.putExtra("fromprice", "" + intent.getStringExtra("fromprice"));
            i.putExtra("toprice", "" + intent.getStringExtra("toprice"));
            startActivity(i);
            finish();
            // Disables the transition animation so the relaunch does not visibly animate.
            overridePendingTransition(0, 0);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The cart is read again on every resume, so the badge reflects items added on other
        // screens; a null or empty list hides the badge.
        List itemList = new AdDatabaseHelper(this).getShopingCartData();

        FrameLayout cartCount = (FrameLayout) findViewById(R.id.cartCountUi);
        TextView cartCountText = (TextView) findViewById(R.id.tvCount);

        if (itemList != null && itemList.size() > 0) {
            // The badge shows how many entries the cart list holds.
            cartCountText.setText("" + itemList.size());
            cartCount.setVisibility(View.VISIBLE);

        } else {
            cartCount.setVisibility(View.GONE);

        }

        // The listener is set again on each resume, and the new one replaces the old.
        cartCount.setOnClickListener(new ListCartClickListener(this));

    }


    /**
     * Shows the search row, titles the header with categoryName, and wires the search and back
     * controls.
     */
    public void setupHeader() {
        TextView categoryTitle;
        categoryTitle = (TextView) findViewById(R.id.header_tv);
        LinearLayout llSearch = (LinearLayout) findViewById(R.id.ll_search);

        llSearch.setVisibility(View.VISIBLE);
        categoryTitle.setText(categoryName);
        ImageView imSearch = (ImageView) findViewById(R.id.img_search);
        imSearch.setOnClickListener(new ListSearchClickListener(this));
        findViewById(R.id.back_arrow_img).setOnClickListener(new ListCloseClickListener(this));
    }

    @Override
    public void onFilterSelected(String subCategoryId, String name, String minPrice, String maxPrice) {
        // The filter screen gets the current category, the chosen subcategory and price bounds,
        // and the category list; its result arrives under request code 22 in onActivityResult.
        Intent intent = new Intent(ShoppingListActivtiy.this, EmartFilterActivity.class);
        intent.putExtra("cat_id", categoryId);
        intent.putExtra("cat_name", categoryName);
        intent.putExtra("sub_cat_id", subCategoryId);
        intent.putExtra("sub_cat_name", name);
        intent.putExtra("categorylist", categoryList);
        intent.putExtra("defaultMinPrice", minPrice);
        intent.putExtra("defaultMaxPrice", maxPrice);
        startActivityForResult(intent, 22);
    }


}
