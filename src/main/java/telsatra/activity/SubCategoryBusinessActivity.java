/*
 * Shows the subcategories passed in the intent in a three-column grid and returns the one the user
 * taps. The adapter gets this activity as its ResultCallback. It records the tapped item's id and
 * image URL, then calls onResult, which copies both into the result intent and closes the screen.
 */
package telsatra.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.application.onead.R;

import java.util.List;

import app.base.BaseActivity;
import app.listing.ui.SubCategoryAdapter;
import callback.ResultCallback;
import catalog.CategoryList;

/**
 * Subcategories of the category chosen on BusinessCategoryActivity; returns the chosen
 * subcategory's "id" and "selectedCategoryImage".
 */
public class SubCategoryBusinessActivity extends BaseActivity implements ResultCallback {

    private SubCategoryAdapter adapter;

    @Override
    public void onResult() {
        Intent intent = new Intent();
        // Both values are read from the adapter when onResult runs, so the adapter must record
        // them before it calls back.
        intent.putExtra("id", adapter.selectedId);
        intent.putExtra("selectedCategoryImage", adapter.selectedImageUrl);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category_business);
        ((TextView) findViewById(R.id.header_tv)).setText(getIntent().getStringExtra("cat_name"));
        findViewById(R.id.back_arrow_img).setOnClickListener(new CloseSubCategoryListener(this));
        // The list arrives as a Serializable extra under "Sub_Category" and is cast without a
        // check; a missing extra gives null.
        List<CategoryList.SubCategory2> subCategories = (List<CategoryList.SubCategory2>) getIntent().getSerializableExtra("Sub_Category");
        adapter = new SubCategoryAdapter(this, subCategories, this);
        RecyclerView list = (RecyclerView) findViewById(R.id.subCategoryList);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
    }
}
