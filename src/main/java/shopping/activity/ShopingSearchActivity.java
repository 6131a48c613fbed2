/*
 * Search screen that offers subcategory suggestions from the intent plus free-text search.
 * SearchTextWatcher keeps query current and SearchEditorActionListener reads it. Both paths end in
 * openProductSearch, which starts ProductSearchListActivity under request code 11. Because that
 * screen sets RESULT_OK on back, returning from it closes this screen as well.
 */
package shopping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.application.onead.R;

import java.util.List;

import app.base.BaseActivity;
import shopping.adapter.SubCategoryAdapter;
import shopping.category.ProductSubCategory;

public class ShopingSearchActivity extends BaseActivity implements SubCategoryAdapter.OnSubCategoryListener {

    String query;
    List<ProductSubCategory> subCategories;
    /**
     * Stays null unless a "subcat" extra arrived, so readers must check for null.
     */
    SubCategoryAdapter suggestionAdapter;

    public void openProductSearch(String subCatId, String listName, String title) {

        Intent intent = new Intent(ShopingSearchActivity.this, ProductSearchListActivity.class);
        intent.putExtra("id", subCatId);
        intent.putExtra("name", listName);
        intent.putExtra("title", title);
        // Code 11 is the one onActivityResult watches for.
        startActivityForResult(intent, 11);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shoping_search);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.searchRecyclerView);
        EditText searchView = (EditText) findViewById(R.id.searchView);

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("subcat")) {
            // Unchecked cast; the extra must be a serializable List of ProductSubCategory.
            subCategories = (List<ProductSubCategory>) intent.getSerializableExtra("subcat");
            suggestionAdapter = new SubCategoryAdapter(this, subCategories, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(suggestionAdapter);
        }

        ImageView clearImage = (ImageView) findViewById(R.id.img_clear_text);
        clearImage.setVisibility(View.GONE);
        clearImage.setOnClickListener(new ClearTextClickListener(this, searchView));
        findViewById(R.id.img_back).setOnClickListener(new BackClickListener(this));

        searchView.addTextChangedListener(new SearchTextWatcher(this, clearImage));

        searchView.setOnEditorActionListener(new SearchEditorActionListener(this));

    }

    @Override
    public void onSubCategorySelected(String id, String title) {
        // The chosen subcategory's title goes as the list name with an empty title. The list
        // screen then searches by id and shows the name as its header.
        openProductSearch(id, title, "");
    }
}
