/*
 * Shows a two-column grid of products for one sub-category, loaded page by page through
 * GetProductSearch. onCreateView reads the filter, price and sort arguments, resets the list to
 * page one and starts the first load. ProductSearchCallback hands each page to setData, which
 * appends to the shared products list and builds the adapter once after each reset.
 * ScrollLoadListener asks for the next page when the scroll view reaches its bottom, clearing
 * hasMore first; the callback sets it again only after a non-empty page. Sort and filter taps go
 * to the host activity through ProductListCallbacks, and reloadWithSorting restarts the list at
 * page one.
 */
package shopping.productlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.application.onead.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import mainActivity.dashboard.ShopRecyclerAdapter;

import shopping.category.CategoryProductsResponse;
import shopping.model.ProductSearchRequest;

import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class ProductListFragment extends app.base.BaseFragment implements Observer {

    /**
     * Set in onCreateView and used for the API client, layout manager, adapter, dividers and
     * launched intents.
     */
    Context context;

    /**
     * Read from the "id" argument and sent as SubCategoryId in every search, while CategoryId is
     * sent empty.
     */
    String categoryId;
    String subCategoryName;
    /**
     * The default price bounds are only passed on to onFilterSelected; searches use minPriceArg
     * and maxPriceArg instead.
     */
    String defaultMinPrice;
    String defaultMaxPrice;

    // ================= FILTER =================
    private String minPriceArg;
    /**
     * minPriceArg and maxPriceArg come from the "fromprice" and "toprice" arguments and become
     * FromPrice and ToPrice in every search request.
     */
    private String maxPriceArg;

    private ShopRecyclerAdapter adapter;
    /**
     * One list shared with the adapter: setData appends to it and resets clear it in place, so the
     * adapter always reads this same instance.
     */
    private List<CategoryProductsResponse.ProductSummary> products;

    private View rootView;
    RecyclerView productList;
    private NestedScrollView nestedScrollView;
    TextView comingSoonView;
    ProgressBar progressBar;
    /**
     * Gates scroll paging: ScrollLoadListener clears it before asking for a page, the callback
     * sets it true after a non-empty page and false on error or failure, and an empty page leaves
     * it unchanged.
     */
    boolean hasMore = true;

    /**
     * Used by SortClickListener and FilterClickListener; assigned in onAttach.
     */
    ProductListCallbacks callbacks;

    public ProductListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host activity that does not implement ProductListCallbacks throws ClassCastException
        // here.
        callbacks = (ProductListCallbacks) activity;
    }

    public interface ProductListCallbacks {
        void onSortSelected();

        void onFilterSelected(
                String categoryId,
                String subCategoryName,
                String defaultMinPrice,
                String defaultMaxPrice
        );
    }

    // ================= UI LISTENERS =================
    private void setupSortFilterClicks() {

        LinearLayout lSort = (LinearLayout) rootView.findViewById(R.id.ll_sort);
        LinearLayout lFilter = (LinearLayout) rootView.findViewById(R.id.ll_filter);

        lSort.setOnClickListener(new SortClickListener(this));

        lFilter.setOnClickListener(new FilterClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_product_list, null);
        // Falls back to getContext when getActivity returns null.
        context = getActivity();
        if (context == null) {
            context = getContext();

        }

        productList = (RecyclerView) rootView.findViewById(R.id.productListRecyclerView);
        nestedScrollView = (NestedScrollView) rootView.findViewById(R.id.nestedScrollViewShop);
        // With nested scrolling off, the grid scrolls together with the NestedScrollView, which is
        // why paging listens to the scroll view rather than the RecyclerView.
        productList.setNestedScrollingEnabled(false);

        comingSoonView = (TextView) rootView.findViewById(R.id.tvComingSoon);
        progressBar = (ProgressBar) rootView.findViewById(R.id.pblist);

        // Keys match those written by newInstance; getString returns null for any missing key, and
        // that null then replaces sorting's "" default.
        if (getArguments() != null) {
            categoryId = getArguments().getString("id");
            minPriceArg = getArguments().getString("fromprice");
            maxPriceArg = getArguments().getString("toprice");
            defaultMinPrice = getArguments().getString("defaultMinPrice");
            defaultMaxPrice = getArguments().getString("defaultMaxPrice");
            subCategoryName = getArguments().getString("subcatname");
            sorting = getArguments().getString("sorting");
        }

        // Created once per fragment instance and kept when the view is recreated.
        if (products == null) {
            products = new ArrayList<>();
        }

        // Clears items kept from an earlier view so a recreated view starts at page one.
        if (products.size() > 0) {
            products.clear();
        }
        // Dropped so that the next setData builds a fresh adapter over the cleared list.
        adapter = null;

        // Restarts at page one, since the items of earlier pages were cleared above.
        page = 1;
        loadProducts(categoryId, page);

        setupScrollListener();
        setupSortFilterClicks();
        return rootView;
    }

    /**
     * The 1-based page last requested; ScrollLoadListener increments it before each further load.
     */
    int page = 1;
    /**
     * Sent as Shorting; replaced by the argument in onCreateView and by reloadWithSorting.
     */
    private String sorting = "";

    /**
     * ===================== SCROLL =====================
     */
    private void setupScrollListener() {
        nestedScrollView.setOnScrollChangeListener(new ScrollLoadListener(this));
    }
    /**
     * Appends one page to products. On the first page after a reset it installs a two-column
     * GridLayoutManager and a new adapter; later pages only notify. Example: page 1 with 10 items
     * builds the adapter over 10, and page 2 with 10 more grows the list to 20 and calls
     * notifyDataSetChanged.
     */
    public void setData(List<CategoryProductsResponse.ProductSummary> productArrayList) {

        products.addAll(productArrayList);
        // Adapter is created once per reset and decorations once per view so dividers are not added twice.
        if (adapter == null) {
            // Read before setAdapter below; after a re-sort the old adapter is still attached, so
            // this is false and no dividers are added again.
            boolean firstSetup = productList.getAdapter() == null;
            ShopRecyclerAdapter.ShopItemSelectedListener listener = new ProductClickListener(this);
            // A new layout manager is set after each reset, along with the new adapter.
            productList.setLayoutManager(
                    new GridLayoutManager(context, 2)
            );

            adapter = new ShopRecyclerAdapter(context, products, listener);

            // ✅ Vertical divider (between columns)
            DividerItemDecoration verticalDecoration =
                    new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            verticalDecoration.setDrawable(
                    ContextCompat.getDrawable(
                            context,
                            R.drawable.vertical_divider // your custom vertical divider
                    )
            );
            if (firstSetup) {
                productList.addItemDecoration(verticalDecoration);
            }

            // ✅ Horizontal divider (between rows)
            DividerItemDecoration horizontalDecoration =
                    new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            horizontalDecoration.setDrawable(
                    ContextCompat.getDrawable(
                            context,
                            R.drawable.horizontal_divider // your custom horizontal divider
                    )
            );
            if (firstSetup) {
                productList.addItemDecoration(horizontalDecoration);
            }

            productList.setAdapter(adapter);
        } else {
            // Redraws every item, including those of earlier pages, because the list only grows by
            // appending.
            adapter.notifyDataSetChanged();
        }


    }


    /**
     * The Observer callback is empty, so notifications to this fragment change nothing.
     */
    @Override
    public void update(Observable observable, Object o) {
    }

    /**
     * Factory method to create a fragment with arguments
     */
    public static ProductListFragment newInstance(
            String categoryId,
            String subCategoryName,
            String defaultMinPrice,
            String defaultMaxPrice,
            String fromPrice,
            String toPrice,
            String sorting) {

        // These keys must match the getString calls in onCreateView; fromPrice and toPrice filter
        // the search, while the default bounds only go back to the filter callback.
        Bundle args = new Bundle();
        args.putString("id", categoryId);
        args.putString("subcatname", subCategoryName);
        args.putString("defaultMinPrice", defaultMinPrice);
        args.putString("defaultMaxPrice", defaultMaxPrice);
        args.putString("fromprice", fromPrice);
        args.putString("toprice", toPrice);
        args.putString("sorting", sorting);

        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void loadProducts(String catId, int page) {

        // The spinner shows only for the first page; the callback hides it on success, error and
        // failure alike.
        if (page == 1) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // Builds the API service on each call from the current context.
        AuthApiHelper api =
                ApiClient.getClient(context)
                        .create(AuthApiHelper.class);

        ProductSearchRequest request = new ProductSearchRequest();
        // CategoryId and Title go out empty, so only the sub-category id, price range and sort
        // narrow the search.
        request.setCategoryId("");
        request.setSubCategoryId(catId);
        request.setFromPrice(minPriceArg);
        request.setToPrice(maxPriceArg);
        // The page is sent as text; for example, page 3 becomes "3".
        request.setCurrentPage(page + "");
        request.setTitle("");
        request.setShorting(sorting);

        // The callback keeps the page number so it can tell the first page from later ones.
        api.GetProductSearch(
                request,
                "application/json"
        ).enqueue(new ProductSearchCallback(this, page));
    }

    /**
     * Restarts paging under a new sort flag. It needs onCreateView to have run first, because
     * loadProducts uses progressBar and context.
     */
    public void reloadWithSorting(String sortFlag) {
        this.sorting = sortFlag;
        this.page = 1;

        if (products == null) {
            products = new ArrayList<>();
        }

        if (products.size() > 0) {
            products.clear();
            // Notifies before the reference is dropped, so the still-attached adapter shows an
            // empty grid while the new request runs.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        adapter = null;

        loadProducts(categoryId, page);
    }

}
