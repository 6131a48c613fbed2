/*
 * Category chooser for the local business list. It loads categories from the API, shows them in a
 * RecyclerView with a search box, and returns the chosen category to its caller. The adapter
 * reports a choice through onResult, which reads the adapter's selected name and id and finishes
 * with RESULT_OK. The result keys "name" and "id" match the ones LocalBusinessListing reads.
 */
package telsatra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import java.util.ArrayList;
import java.util.List;

import app.listing.ui.LocalCategoryAdapter;
import callback.ResultCallback;
import catalog.CategoryList;
import app.base.BaseActivity;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class LocalBussinessCategory extends BaseActivity implements
        ResultCallback {

    RecyclerView categoryList;
    EditText searchInput;
    LocalCategoryAdapter categoryAdapter;
    RelativeLayout loadingLayout;
    /**
     * The same list object is passed to the adapter in initCategoryList.
     */
    List<CategoryList.SubCategory2> categories;

    List<CategoryList.SubCategory2> filteredCategories;

    /**
     * Shows the overlay and requests the categories asynchronously; LocalCategoryCallback handles
     * the response.
     */
    private void getCategory() {
        loadingLayout.setVisibility(View.VISIBLE);
        AuthApiHelper authHelper = ApiClient.getClient(this)
                .create(AuthApiHelper.class);
        authHelper.getCategoryZaltaNor("application/json")
                .enqueue(new LocalCategoryCallback(this));
    }

    /**
     * Binds an adapter over categories, with this activity as its ResultCallback so the adapter
     * can call onResult.
     */
    void initCategoryList() {
        categoryAdapter = new LocalCategoryAdapter(this, categories, this);
        categoryList.setLayoutManager(new LinearLayoutManager(this));
        categoryList.setAdapter(categoryAdapter);
    }

    /**
     * Does nothing until the adapter exists. After that, it returns the adapter's selected name
     * and id as extras and closes.
     */
    @Override
    public void onResult() {
        if (categoryAdapter != null) {
            Intent in = new Intent();
            in.putExtra("name", categoryAdapter.selectedCategoryName);
            in.putExtra("id", categoryAdapter.selectedCategoryId);
            setResult(RESULT_OK, in);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_category);
        categoryList = (RecyclerView) findViewById(R.id.recyclerViewLocalCategory);
        categories = new ArrayList<>();
        filteredCategories = new ArrayList<>();
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_main);
        searchInput = (EditText) findViewById(R.id.edittext);
        ImageView img = (ImageView) findViewById(R.id.back_arrow_img);
        TextView headerText = (TextView) findViewById(R.id.header_tv);
        headerText.setText(getString(R.string.select_cat));
        img.setOnClickListener(new LocalBussinessCategoryBackListener(this));
        // Both lists already exist when the fetch starts. The search watcher is attached
        // afterwards.
        getCategory();
        searchInput.addTextChangedListener(new CategorySearchWatcher(this));

    }
}
