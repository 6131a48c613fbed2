/*
 * Lists products for a subcategory or a search title in a two-column grid. The intent supplies an
 * id, a list name and a title; ShopingSearchActivity fills either the id with a name or only the
 * title. loadProducts sends the request to ProductListCallback, and setData appends each page to
 * one list shared with the adapter. Going back always reports RESULT_OK.
 */
package shopping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.application.onead.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import mainActivity.dashboard.ShopRecyclerAdapter;
import shopping.category.CategoryProductsResponse;
import shopping.model.ProductSearchRequest;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class ProductSearchListActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private ShopRecyclerAdapter adapter;
    String subCategoryId;
    private String listName;
    private List<CategoryProductsResponse.ProductSummary> products;
    private NestedScrollView scrollView;
    private LinearLayout filterButton, sortButton;
    private String title;
    ProgressBar progressBar;
    boolean firstLoad = true;
    /**
     * Page number that onCreate requests first, starting at 1.
     */
    int currentPage = 1;

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed() finishes the screen, so the caller gets
        // RESULT_OK, which makes the search screen close too.
        setResult(RESULT_OK);
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_product_search_list);
        progressBar = (ProgressBar) findViewById(R.id.pblist);
        recyclerView = findViewById(R.id.productListRecyclerView);
        scrollView = findViewById(R.id.nestedScrollViewShop);
        // The surrounding NestedScrollView does the scrolling, and ProductScrollListener watches
        // its changes, so the grid does not scroll on its own.
        recyclerView.setNestedScrollingEnabled(false);
        filterButton = findViewById(R.id.ll_filter);
        sortButton = findViewById(R.id.ll_sort);

        if (products == null) {
            products = new ArrayList<>();
        }

        Intent intent = getIntent();
        if (intent != null) {
            subCategoryId = intent.getStringExtra("id");
            listName = intent.getStringExtra("name");
            title = intent.getStringExtra("title");
        }
        setupClickListeners();
        loadProducts(subCategoryId, currentPage);
        setupScrollListener();
    }

    private void setupScrollListener() {
        scrollView.setOnScrollChangeListener(new ProductScrollListener(this));
    }

    private void setupClickListeners() {
        ImageView closeImage = (ImageView) findViewById(R.id.back_arrow_img);

        TextView headerText = (TextView) findViewById(R.id.header_tv);
        // The title wins when present; otherwise the list name is shown, for example the
        // subcategory picked on the search screen.
        if (!TextUtils.isEmpty(title)) {
            headerText.setText(title);
        } else {
            headerText.setText(listName);
        }

        LinearLayout ll_search = (LinearLayout) findViewById(R.id.ll_search);
        // The search entry is hidden here, though it still gets a click listener.
        ll_search.setVisibility(View.INVISIBLE);
        ll_search.setOnClickListener(new OpenSearchClickListener(this));

        closeImage.setOnClickListener(new FinishClickListener(this));
        sortButton.setOnClickListener(new EmptyClickListener(this));
        filterButton.setOnClickListener(new EmptyClickListenerAlt(this));
    }

    public void setData(List<CategoryProductsResponse.ProductSummary> order) {
        products.addAll(order);
        // The first page builds the grid, adapter and dividers once; later pages only notify,
        // since the adapter holds this same products list. Running this branch again would stack
        // extra divider decorations.
        if (adapter == null) {

            ProductItemClickListener listener = new ProductItemClickListener(this);

            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            adapter = new ShopRecyclerAdapter(this, products, listener);

            // A HORIZONTAL decoration draws between columns, so it gets the vertical divider
            // drawable; the VERTICAL one below separates rows.
            DividerItemDecoration verticalDecorator = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
            verticalDecorator.setDrawable(ContextCompat.getDrawable(this, R.drawable.vertical_divider));
            recyclerView.addItemDecoration(verticalDecorator);

            DividerItemDecoration horizontalDecorator = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            horizontalDecorator.setDrawable(ContextCompat.getDrawable(this, R.drawable.horizontal_divider));
            recyclerView.addItemDecoration(horizontalDecorator);

            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    void loadProducts(String id, int page) {
        // Only page 1 shows the progress bar; later pages load without it.
        if (page == 1)
            progressBar.setVisibility(View.VISIBLE);
        String apiRequest = "application/json";

        AuthApiHelper apiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
        ProductSearchRequest requestObject = new ProductSearchRequest();
        // Category and price range are sent empty, so only the subcategory id, the page as a
        // string and the title narrow the search. From typed search the id is empty and the title
        // holds the query.
        requestObject.setCategoryId("");
        requestObject.setSubCategoryId(id);
        requestObject.setFromPrice("");
        requestObject.setToPrice("");
        requestObject.setCurrentPage(page + "");
        requestObject.setTitle(title);


        apiHelper.GetProductSearch(requestObject, apiRequest).enqueue(new ProductListCallback(this));
    }
}
