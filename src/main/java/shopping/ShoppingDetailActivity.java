/*
 * Shows one product's details and lets the user put a chosen variant into the local cart. onCreate
 * reads the title, product id, preferred size id and cashback from the intent and builds the
 * views. It then starts the product request, handled by ShoppingDetailCallback, and the size chart
 * request, handled by ShoppingItemsCallback. bindProduct fills the screen from the first product
 * and shows its first variant, which sets the price, stock and variant id fields that addToCart
 * later writes through AdDatabaseHelper. A size must be picked in SizeAdapter, reported through
 * onSizeSelected, before anything is added.
 */
package shopping;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.application.onead.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.db.AdDatabaseHelper;
import shopping.adapter.ProductImagePagerAdapter;
import shopping.adapter.SizeAdapter;
import shopping.adapter.SizeChartAdapter;
import shopping.request.ProductIdRequest;
import shopping.model.ModelPlaceholder;
import shopping.product.SizeMeasurement;
import shopping.catalog.ProductImage;
import shopping.catalog.ProductItem;
import shopping.catalog.ProductVariant;
import shopping.response.sizes.SizeDetails;
import utils.AppUtils;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class ShoppingDetailActivity extends BaseActivity implements View.OnClickListener, SizeAdapter.OnSizeSelectListener {

    private RecyclerView sizeListView;

    private TextView detailsText, netPriceText;
    private TextView deliveryTimeText, returnTimeText;


    LinearLayout deliveryDaysLayout, returnDaysLayout;

    /**
     * Stock of the shown variant as decimal text, set by showVariantDetails and parsed by
     * addToCart.
     */
    private String stockQuantity;
    private String imageUrl;

    /**
     * Size id from the intent extra sizeId, 0 when absent; showVariants preselects variants with
     * this size id.
     */
    private int selectedSizeId;

    String productTitle;


    /**
     * Empty until onSizeSelected stores a SKU; while it is empty, addToCart only shakes the size
     * section.
     */
    private String selectedSku = "";

    /**
     * Starts as the product price in bindProduct and is replaced by the variant's discounted price
     * in showVariantDetails; it is stored in the cart row.
     */
    private String discountedPrice;
    /**
     * oneAdCashback comes from the intent and deliveryCharges from the product; both go into the
     * cart row as text.
     */
    private String price, oneAdCashback, deliveryCharges;
    /**
     * Holds the shown variant's id as text, not the product id that onCreate passes to
     * loadProduct.
     */
    private String productId;

    /**
     * Stays null until set from outside this class; toggleSizeChart checks it to decide whether a
     * chart can be shown.
     */
    List<SizeDetails> sizeChartItems;


    private TextView cashbackText;
    private SizeAdapter sizeAdapter;
    RelativeLayout mainLayout;
    SlidingUpPanelLayout slidingPanel;


    LinearLayout confirmCartLayout;
    private TextView goCartText, continueShopText, knowMoreText;

    /**
     * Set true by bindProduct when the product has no variants.
     */
    private boolean outOfStock = false;

    /**
     * Quantity of this SKU already in the cart for userId, read again on every addToCart.
     */
    private int cartQuantity = 0;
    String vendorId, vendorName, userId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_detail_sliding_layout);
        String title = "";
        // Defaults used when the intent carries no extras: an empty title and product id 0, which
        // is still requested.
        int productId = 0;

        if ((getIntent() != null) && (getIntent().getExtras() != null)) {

            title = getIntent().getExtras().getString("title");
            productId = getIntent().getExtras().getInt("id", 0);
            selectedSizeId = getIntent().getExtras().getInt("sizeId", 0);
            oneAdCashback = getIntent().getExtras().getString("oneadCashback");

        }

        // initViews must run first, because loadProduct uses mainLayout and bindProduct uses the
        // text views it assigns.
        initViews();
        setHeaderTitle(title);
        loadProduct(productId);
        // The size chart request is enqueued right after the product request; neither waits for
        // the other.
        getCharData();
    }





    private void initViews() {
        sizeListView = (RecyclerView) findViewById(R.id.rcvSizeList);
        detailsText = (TextView) findViewById(R.id.tvDetails);
        netPriceText = (TextView) findViewById(R.id.tvNetPrice);
        // Adds the strike-through flag to the existing paint flags, so the original price shows
        // crossed out next to the discounted one.
        netPriceText.setPaintFlags(netPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        knowMoreText = (TextView) findViewById(R.id.tvKnowMore);

        deliveryTimeText = (TextView) findViewById(R.id.tvDeliveryTime);
        returnTimeText = (TextView) findViewById(R.id.tvReturnTime);
        deliveryDaysLayout = (LinearLayout) findViewById(R.id.llDeliveryDays);
        returnDaysLayout = (LinearLayout) findViewById(R.id.llReturnDays);

        cashbackText = (TextView) findViewById(R.id.txt_cashback);
        slidingPanel = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        slidingPanel.addPanelSlideListener(new DetailPanelSlideListener(this));
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        // The panel ends up HIDDEN; the size chart controls later move it to COLLAPSED or
        // EXPANDED.
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);

        // These three controls go through onClick; the back arrow is wired in setHeaderTitle.
        findViewById(R.id.txt_size_chart).setOnClickListener(this);

        findViewById(R.id.btn_addcart).setOnClickListener(this);

        findViewById(R.id.img_close_size_chart).setOnClickListener(this);

        confirmCartLayout = (LinearLayout) findViewById(R.id.ll_confirm_cart);

        goCartText = (TextView) findViewById(R.id.tvGoCart);
        continueShopText = (TextView) findViewById(R.id.tvContinueShop);

        goCartText.setOnClickListener(new DetailCartClickListener(this));
        continueShopText.setOnClickListener(new DetailCloseClickListener(this));

        //  listener for know more text
        knowMoreText.setOnClickListener(new ReturnPolicyClickListener(this));


    }

    //  click listener
    @Override
    public void onClick(View view) {
        // Dispatches by view id; any id not listed here is ignored.
        int id = view.getId();
        switch (id) {
            case R.id.back_arrow_img:
                finish();
                break;
            case R.id.txt_size_chart:
                toggleSizeChart();
                break;
            case R.id.img_close_size_chart:
                closeSizeChart();
                break;
            case R.id.btn_addcart:
                addToCart();
                break;
        }
    }


    private void shakeSizeSection() {
        // shake variant panel

        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        if (animation != null) {
            LinearLayout ll = (LinearLayout) findViewById(R.id.ll_size);
            // The size section is given focus in its parent before it shakes.
            ll.getParent().requestChildFocus(ll, ll);
            ll.startAnimation(animation);
        }
    }

    /**
     * Adds the selected variant to the local cart, or raises its quantity by one. The cap is the
     * stock of the variant last shown by showVariantDetails.
     */
    private void addToCart() {
        // Add product to cart
        if (TextUtils.isEmpty(selectedSku)) {
            shakeSizeSection();
            return;
        }

        // check if not already in cart with same quantity as stock
        cartQuantity = new AdDatabaseHelper(this).getCartItemQuantity(userId, selectedSku);
        // if quantity is fulfilled do not add the item


        if ((cartQuantity < Integer.parseInt(stockQuantity)) && Integer.parseInt(stockQuantity) != 0) {
            // add to cart
            // check if confirm cart layout is already visible, if yes return
            if (confirmCartLayout.getVisibility() == View.VISIBLE) {
                // While the confirmation row is visible, further taps change nothing, so each
                // shown confirmation covers one increment.
                return;
            }
            //  make cart visible
            confirmCartLayout.setVisibility(View.VISIBLE);
            // Example with stock "3": a cart quantity of 0 inserts a row with quantity "1", and 2
            // updates it to "3". A quantity of 3 fails the stock check and shows the toast
            // instead.
            if (cartQuantity >= 1) {
                // update the quantity in cart
                new AdDatabaseHelper(this).updateCartQuantity(userId, selectedSku, "" + (cartQuantity + 1));
                return;
            }


            // add item to local database
            new AdDatabaseHelper(this).insertCartItem(userId, vendorId, vendorName, imageUrl, productTitle, selectedSku, productId, "1", discountedPrice, price, oneAdCashback, deliveryCharges, stockQuantity);
        } else {
            // Reached when the cart already holds the full stock or the stock is 0.
            Toast.makeText(getApplicationContext(), "Quantity not available", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Called with the intent title in onCreate and again with the product's own title in
     * bindProduct, which replaces it. It also routes the back arrow to onClick.
     */
    public void setHeaderTitle(String title) {
        TextView titleText = (TextView) findViewById(R.id.header_tv);
        titleText.setText(title);
        View imgClose = findViewById(R.id.back_arrow_img);
        imgClose.setOnClickListener(this);
    }


    private void loadProduct(int id) {
        mainLayout.setVisibility(View.VISIBLE);

        AuthApiHelper apiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);

        //API call for loading the product details
        ProductIdRequest idObj = new ProductIdRequest();
        // The numeric id is sent as text, so the default 0 becomes "0".
        idObj.setId("" + id);

        //API call back handler
        apiHelper.getProductDetail(idObj, "application/json").enqueue(new ShoppingDetailCallback(this));

    }

    private ArrayList<SizeMeasurement> getSizeChartList() {

        ArrayList<SizeMeasurement> sltList = new ArrayList<>();
        sltList.add(new SizeMeasurement("L", "32", "40", "35"));
        return sltList;

    }

    /**
     * Fills the screen from the first product of the list; a null or empty list shows an error
     * toast and closes the activity.
     */
    final void bindProduct(List<ProductItem> products) {

        if ((products == null) || (products.isEmpty())) {
            AppUtils.showLongToast(this, getString(R.string.something_went_wrong));
            finish();
            return;
        }
        ProductItem product = products.get(0);
        // Empty delivery or return days hide their rows, though the texts below are still set.
        if (TextUtils.isEmpty(product.getDeliveryDays())) {
            deliveryDaysLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(product.getReturnDays())) {
            returnDaysLayout.setVisibility(View.GONE);
        }
        deliveryTimeText.setText(getString(R.string.dilevery_within) + " " + product.getDeliveryDays());

        try {
            // For Hindi the day count comes before the phrase, e.g. "5 <phrase>" instead of
            // "<phrase> 5". An IOException while reading the language file keeps the default
            // order.
            if (AppUtils.readLanguageFile().equalsIgnoreCase("hi")) {
                deliveryTimeText.setText(product.getDeliveryDays() + " " + getString(R.string.dilevery_within));
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        returnTimeText.setText(getString(R.string.return_days) + " " + product.getReturnDays() + " " + getString(R.string.days));
        deliveryCharges = product.getProductDeliveryCharges();
        try {
            if (!TextUtils.isEmpty(product.getDescription())) {
                // API 24 and newer use the compact HTML mode, and older versions use the
                // one-argument fromHtml. Any exception here leaves the details empty.
                if (Build.VERSION.SDK_INT >= 24) {
                    detailsText.setText(Html.fromHtml("" + product.getDescription(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    detailsText.setText(Html.fromHtml("" + product.getDescription()));
                }

            } else {
                detailsText.setText("");
            }
        } catch (Exception e) {
            detailsText.setText("");
        }
        setHeaderTitle(product.getTitle());
        showImages(product.getImagesList());
        ((TextView) findViewById(R.id.txt_product_title)).setText(product.getTitle());
        ((TextView) findViewById(R.id.txt_discounted_price)).setText(getString(R.string.Rs) + " " + AppUtils.formatAmount("" + product.getPrice()));
        // Both prices start as the product price. showVariantDetails always replaces
        // discountedPrice, but replaces price only when the variant has a discount.
        discountedPrice = "" + product.getPrice();
        price = "" + product.getPrice();

        // Without variants the product is shown as out of stock. The add-to-cart button and size
        // chart link are hidden, so addToCart can't be reached and the stock fields stay unset.
        if ((product.getVarientList() == null) || (product.getVarientList().isEmpty())) {
            outOfStock = true;
            findViewById(R.id.txt_size).setVisibility(View.GONE);
            findViewById(R.id.btn_addcart).setVisibility(View.GONE);
            findViewById(R.id.txt_select_size).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_select_size)).setText(getString(R.string.out_of_stock));

            findViewById(R.id.txt_size_chart).setVisibility(View.GONE);

        } else {
            // The first variant's details are shown by default before the full variant list is
            // bound.
            showVariantDetails(product.getVarientList().get(0));
            showVariants(product.getVarientList());

        }

    }

    private void showImages(List<ProductImage> images) {
        if (images != null && !images.isEmpty()) {
            findViewById(R.id.rl_viewpager).setVisibility(View.VISIBLE);

            ViewPager imagePager = (ViewPager) findViewById(R.id.productViewPager);
            TabLayout tabLayout = (TabLayout) findViewById(R.id.tablayout_viewpager);

            ProductImage image = images.get(0);
            // Only the first image's URL is kept; it is the image stored with the cart row.
            imageUrl = image.getImageUrl();

            ProductImagePagerAdapter adapter = new ProductImagePagerAdapter(this, images);
            imagePager.setAdapter(adapter);

            // Links the tab strip to the pager so that its tabs act as page indicators.
            tabLayout.setupWithViewPager(imagePager, true);
        } else {
            findViewById(R.id.rl_viewpager).setVisibility(View.GONE);
        }


    }

    public void showVariantDetails(ProductVariant v) {
        // The SKU label falls back to the variant id when the SKU is empty.
        if (!TextUtils.isEmpty(v.getsKU())) {
            ((TextView) findViewById(R.id.txt_sku)).setText(getString(R.string.sku) + " - " + v.getsKU());
            ((TextView) findViewById(R.id.txt_sku)).setVisibility(View.VISIBLE);

        } else {
            ((TextView) findViewById(R.id.txt_sku)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_sku)).setText(getString(R.string.sku) + " - " + v.getId());
        }
        discountedPrice = "" + v.getDiscountedPrice();
        // Example: price 1000 and discounted price 750, with a discount set, show the
        // struck-through 1000 and "25 <off>".
        if (v.getDiscount() > 0) {
            netPriceText.setText(getString(R.string.rs) + " " + v.getPrice());
            ((TextView) findViewById(R.id.txt_discount)).setText(calculateDiscount(v.getPrice(), v.getDiscountedPrice()) + " " + getString(R.string.off));
            ((TextView) findViewById(R.id.txt_discount)).setVisibility(View.VISIBLE);
            discountedPrice = "" + v.getDiscountedPrice();
            price = "" + v.getPrice();
            netPriceText.setVisibility(View.VISIBLE);
        } else {
            netPriceText.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.txt_discount)).setVisibility(View.GONE);

        }

        // A discounted price of 0 or less keeps the label that bindProduct set from the product
        // price.
        if (v.getDiscountedPrice() > 0) {
            ((TextView) findViewById(R.id.txt_discounted_price)).setText(getString(R.string.rs) + " " + v.getDiscountedPrice());
        }
        findViewById(R.id.rl_cashback).setVisibility(View.VISIBLE);
        cashbackText.setText(AppUtils.formatAmount("" + v.getOneAdCashback()) + " " + getString(R.string.cashback));

        // Variants with size id 14 hide the size chart link; every other size id shows it.
        if (v.getSizeId() == 14) {
            findViewById(R.id.txt_size_chart).setVisibility(View.GONE);

        } else {
            findViewById(R.id.txt_size_chart).setVisibility(View.VISIBLE);

        }

        // These two fields feed addToCart. onSizeSelected changes only selectedSku, so they keep
        // the values of the variant shown here.
        productId = "" + v.getId();
        stockQuantity = "" + v.getQuantity();
    }

    private void showVariants(List<ProductVariant> sizes) {

        sizeListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        sizeListView.setItemAnimator(new DefaultItemAnimator());
        sizeListView.setHasFixedSize(true);

        // Marks each variant whose size id equals the intent's sizeId; with the default 0, only
        // variants with size id 0 are marked.
        for (int i = 0; i < sizes.size(); i++) {
            if (sizes.get(i).getSizeId() == selectedSizeId) {
                sizes.get(i).setSelected(true);
            }
        }
        sizeAdapter = new SizeAdapter(this, sizes, this, selectedSizeId);
        sizeListView.setAdapter(sizeAdapter);

    }

    @Override
    public void onSizeSelected(String sku) {
        // Hides the select-size or out-of-stock prompt once any size is chosen.
        findViewById(R.id.txt_select_size).setVisibility(View.GONE);
        selectedSku = sku;
    }

    public int calculateDiscount(double productPrice, double discountPrice) {
        // Percentage off, truncated: 999 and 700 give part 70.07 and 29.93, which is returned as
        // 29. A product price of 0 with a positive discounted price gives infinity, and the cast
        // turns that into Integer.MIN_VALUE.
        double part = (discountPrice * 100) / productPrice;
        return (int) (100 - part);
    }


    private void toggleSizeChart() {
        // Before any chart data is set, the panel is only collapsed and no list is built.
        if (sizeChartItems == null) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            showSizeChart(sizeChartItems);
        }
    }

    private void showSizeChart(List<SizeDetails> sizeChartList) {
        SizeChartAdapter sizeChartAdapter = new SizeChartAdapter(this, sizeChartList);
        RecyclerView sizechartRecycler = (RecyclerView) findViewById(R.id.rcy_sizechart);
        sizechartRecycler.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.horizontal_divider));
        sizechartRecycler.addItemDecoration(itemDecoration);
        sizechartRecycler.setAdapter(sizeChartAdapter);
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }


    /**
     * Sends an empty ModelPlaceholder body; the reply goes to ShoppingItemsCallback.
     */
    public void getCharData() {
        AuthApiHelper apiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);

        //API call for loading the size chart
        ModelPlaceholder idObj = new ModelPlaceholder();

        //API call back handler
        apiHelper.getSizeCart(idObj, "application/json").enqueue(new ShoppingItemsCallback(this));
    }

    private void closeSizeChart() {
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 11 ending with RESULT_OK is passed on to this activity's caller, and this
        // screen closes too.
        if ((requestCode == 11) && (resultCode == RESULT_OK)) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
