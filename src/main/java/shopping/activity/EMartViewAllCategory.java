/*
 * Shows a horizontal strip of categories passed in through the intent and a two-column grid of
 * products fetched from the server page by page. loadProducts sends a page number and hands the
 * reply to ViewAllCategoryCallback, which feeds setData; setData appends to items, so pages build
 * up in one list. A scroll listener on the outer NestedScrollView asks for later pages, and
 * tapping a product opens its detail screen.
 */
package shopping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import mainActivity.dashboard.ShopAdapter;
import mainActivity.dashboard.ShopCategoryAdapter;

import shopping.ShoppingDetailActivity;
import shopping.model.SubCategoryPageRequest;
import shopping.orders.ProductListResponse;

import utils.IntentKeys;
import utils.SpacingItemDecoration;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class EMartViewAllCategory extends BaseActivity implements ShopAdapter.ShopItemListener {

    /**
     * currentPage is the next page to request, starting at 1.
     */
    int currentPage = 1, selectedCount = 0;
    /**
     * Shared with the adapter, so appending here and notifying is how each new page reaches the
     * grid.
     */
    List<ProductListResponse.Product> items;

    ProductListResponse categoryHolder;

    RecyclerView topTrendingList;
    ShopAdapter adapter;

    private int pageStart  = 1, pageOffset  = 0;
    int pageLimit = 1;
    private ShopCategoryAdapter categoryAdapter;
    NestedScrollView scrollView;
    boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emart_all_cat);
        scrollView = findViewById(R.id.emartNestedScrollView);

        setupHeader();

        setupCategories();

        setupRecycler();

    }

    /**
     * Shows the rl_main overlay and requests the given page with an empty subcategory id; the
     * overlay layout goes to the callback along with this activity.
     */
    final void loadProducts(int page) {
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.rl_main);
        layout.setVisibility(View.VISIBLE);
        AuthApiHelper authApiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
        SubCategoryPageRequest request = new SubCategoryPageRequest();
        request.setCurrentPage(page + "");
        request.setSubCategoryId("");
        authApiHelper.GetTradingProduct(request, "application/json").enqueue(new ViewAllCategoryCallback(this, layout));
    }

    private void setupRecycler() {
        topTrendingList = findViewById(R.id.topTrendingList);
        // Turning off nested scrolling lets the outer NestedScrollView do the scrolling, so its
        // scroll listener sees the bottom of the grid.
        topTrendingList.setNestedScrollingEnabled(false);
        // The list must exist before the first response arrives, since setData appends to it.
        if (items == null) {
            items = new ArrayList<>();
        }

        loadProducts(currentPage);
        setScrollListener();
    }

    /**
     * Builds the category strip from the CATEGORY_LIST extra; the adapter is created only once, so
     * a repeated call reuses it.
     */
    private void setupCategories() {
        Intent intent = getIntent();
        if (intent != null) {
            ArrayList list = (ArrayList) intent.getSerializableExtra(IntentKeys.CATEGORY_LIST);
            RecyclerView recyclerView = findViewById(R.id.categoryList);
            SpacingItemDecoration itemDecoration = new SpacingItemDecoration(this, R.dimen.dim_14dp);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            if (categoryAdapter == null) {
                categoryAdapter = new ShopCategoryAdapter(this, list);
            }
            recyclerView.setAdapter(categoryAdapter);
            recyclerView.addItemDecoration(itemDecoration);
        } else {
            categoryAdapter.notifyDataSetChanged();
        }
    }

    private void setScrollListener() {
        scrollView.setOnScrollChangeListener(new ViewAllCategoryScrollListener(this));
    }

    private void setupHeader() {
        LinearLayout linearLayout = findViewById(R.id.ll_search);

        ImageView backArrow = findViewById(R.id.back_arrow_img);
        TextView headerText = findViewById(R.id.header_tv);
        headerText.setText(getString(R.string.oneademart));
        backArrow.setOnClickListener(new ViewAllCategoryCloseListener(this));
    }

    /**
     * Appends a page and, on the first call only, sets the two-column layout, the horizontal and
     * vertical divider drawables and the adapter; later calls just notify the existing adapter.
     * Passing the same page twice adds its products twice.
     */
    public void setData(List<ProductListResponse.Product> dataModelArrayList) {
        this.items.addAll(dataModelArrayList);
        if (adapter == null) {
            topTrendingList.setLayoutManager(new GridLayoutManager(this, 2));
            adapter = new ShopAdapter(this, items, this);
            DividerItemDecoration itemDecorator = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
            itemDecorator.setDrawable(ContextCompat.getDrawable(this, R.drawable.vertical_divider));
            topTrendingList.addItemDecoration(itemDecorator);
            DividerItemDecoration decorator = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            decorator.setDrawable(ContextCompat.getDrawable(this, R.drawable.horizontal_divider));
            topTrendingList.addItemDecoration(decorator);

            topTrendingList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onShopItemClick(String title, String id, int varientId, String cashbackCount) {
        Intent intent = new Intent(EMartViewAllCategory.this, ShoppingDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", Integer.parseInt(id));
        intent.putExtra("sizeId", varientId);
        intent.putExtra("oneadCashback", cashbackCount);
        startActivityForResult(intent, 11);
    }
}
