/*
 * Lets the user pick a business category from a three-column grid and returns the choice to the
 * caller. onCreate creates empty category lists and requests the categories, and setupRecycler
 * binds them to BusinessCategoryAdapter. When the adapter reports a pick through onResult, a
 * subcategory screen opens with request code 10. Its RESULT_OK data ("id" and
 * "selectedCategoryImage") is copied into this screen's own result before it finishes.
 */
package telsatra.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.listing.ui.BusinessCategoryAdapter;
import callback.ResultCallback;
import catalog.CategoryList;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class BusinessCategoryActivity extends BaseActivity implements ResultCallback {

    private RecyclerView categoryList;
    private TextView headerText;
    private ImageView backArrow;
    RelativeLayout mainLayout;
    /**
     * Created in onCreate before getCategory runs, then passed to the adapter in setupRecycler.
     */
    List<CategoryList.Category> categories;
    List<CategoryList.SubCategory2> subCategories;
    private BusinessCategoryAdapter adapter;


    private void getCategory() {
        mainLayout.setVisibility(View.VISIBLE);
        AuthApiHelper authApiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
        authApiHelper.getCategoryZaltaNor("application/json").enqueue(new BusinessCategoryCallback(this));
    }

    /**
     * Adds two decorations on each call, so calling it more than once stacks extra dividers on the
     * same RecyclerView.
     */
    final void setupRecycler() {
        // The activity is passed both as the context and as the ResultCallback the adapter calls
        // back.
        adapter = new BusinessCategoryAdapter(this, categories, subCategories, this);
        // A HORIZONTAL decoration draws dividers between items placed side by side, giving
        // vertical lines between columns; the VERTICAL one below draws horizontal lines between
        // rows.
        DividerItemDecoration verticalDecoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
        Drawable verticalDivider = ContextCompat.getDrawable(this, R.drawable.business_vertical_divider);
        verticalDecoration.setDrawable(verticalDivider);
        categoryList.addItemDecoration(verticalDecoration);
        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable horizontalDivider = ContextCompat.getDrawable(this, R.drawable.business_horizontal_divider);
        horizontalDecoration.setDrawable(horizontalDivider);
        categoryList.addItemDecoration(horizontalDecoration);
        categoryList.setLayoutManager(new GridLayoutManager(this, 3));
        categoryList.setAdapter(adapter);
    }


    @Override
    public void onResult() {
        // Before setupRecycler has run there is no adapter, so a callback does nothing.
        if (adapter != null) {
            Intent intent = new Intent(this, SubCategoryBusinessActivity.class);
            intent.putExtra("cat_name", adapter.selectedCategoryName);
            // filteredListings is cast to Serializable for the extra, so its runtime list type
            // must be serializable or the cast throws ClassCastException.
            intent.putExtra("Sub_Category", (Serializable) adapter.filteredListings);
            startActivityForResult(intent, 10);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave this screen open.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("id", data.getStringExtra("id"));
            resultIntent.putExtra("selectedCategoryImage", data.getStringExtra("selectedCategoryImage"));
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_category_layout);
        categoryList = (RecyclerView) findViewById(R.id.categoryList);
        headerText = (TextView) findViewById(R.id.header_tv);
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        backArrow = (ImageView) findViewById(R.id.back_arrow_img);
        backArrow.setOnClickListener(new CloseBusinessCategoryListener(this));
        headerText.setText(R.string.select_cat);
        categories = new ArrayList<>();
        subCategories = new ArrayList<>();
        getCategory();
    }
}
