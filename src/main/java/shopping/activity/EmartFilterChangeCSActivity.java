/*
 * Shows a pick list and returns the picked id and name to the screen that started it. With the
 * isCallCat extra set, the list is built from the category list passed in the intent; otherwise
 * the subcategories of catId are fetched from the server and ChangeCategoryCallback handles the
 * reply. onFilterSelected sends the choice back as RESULT_OK extras named id and name, the keys
 * EmartFilterActivity reads.
 */
package shopping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.application.onead.R;

import java.util.ArrayList;

import app.base.BaseActivity;
import shopping.adapter.FilterAdapter;
import shopping.model.CategoryRequest;
import shopping.orders.ProductCategoryResponse;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class EmartFilterChangeCSActivity extends BaseActivity implements FilterAdapter.FilterListener {

    RecyclerView recyclerView;
    RelativeLayout loadingLayout;
    /**
     * Rows handed to FilterAdapter; built from categories in category mode.
     */
    ArrayList<CategoryItem> categoryItems;
    ArrayList<ProductCategoryResponse.ProductCategory> categories;
    boolean isCallCat;
    String categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_cat);
        loadingLayout = findViewById(R.id.rl_main);
        Intent getIntent = getIntent();
        isCallCat = getIntent.getBooleanExtra("isCallCat", false);
        categoryId = getIntent.getStringExtra("catId");
        categories = (ArrayList<ProductCategoryResponse.ProductCategory>) getIntent.
                getSerializableExtra("categorylist");
        categoryItems = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerViewCat);
        if (isCallCat) qa();
        else ra();

    }

    /**
     * Shows the loading overlay and requests the subcategories of categoryId asynchronously.
     */
    private void getShoppingSubCategory() {
        loadingLayout.setVisibility(View.VISIBLE);
        AuthApiHelper authApiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
        CategoryRequest request = new CategoryRequest();
        request.setCategoryId(categoryId);
        authApiHelper.getShoppingSubCategory(request, "application/json").enqueue(new ChangeCategoryCallback(this));
    }

    private void qa() {
        // Converts each category to a CategoryItem, turning its numeric id into a string, then
        // shows the rows in a vertical list.
        for (int i = 0; i < categories.size(); i++) {
            CategoryItem item = new CategoryItem();
            item.setId(categories.get(i).getId() + "");
            item.setName(categories.get(i).getProductCategory());
            categoryItems.add(item);
        }

        FilterAdapter adapter = new FilterAdapter(this, categoryItems, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    private void ra() {
        getShoppingSubCategory();
    }

    @Override
    public void onFilterSelected(String id, String name) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Plain id and name pair used as one row of the pick list.
     */
    public class CategoryItem {
        String id;
        String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
