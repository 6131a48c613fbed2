/*
 * Shows the current category and subcategory and a price-range seekbar whose bounds come from the
 * defaultMinPrice and defaultMaxPrice extras. Taps on the category and subcategory rows and on the
 * filter button are handled by separate listener classes, and a picker result with request code 11
 * replaces the chosen category or subcategory and refreshes the labels through qa. onCreate calls
 * getData before ra because ra reads the default prices that getData stores.
 */
package shopping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import java.util.ArrayList;

import app.base.BaseActivity;
import shopping.orders.ProductCategoryResponse;

public class EmartFilterActivity extends BaseActivity {

    String catId, catName, subCatId, subCatName, minPriceKey, maxPriceKey;
    TextView catTextView, subCatTextView, filterButton;
    ArrayList<ProductCategoryResponse.ProductCategory> categoryList;
    /**
     * Read in onActivityResult to decide whether a picker result is a category or a subcategory,
     * so it has to be set before the picker opens.
     */
    boolean selectingCategory;
    String defaultMinPrice, defaultMaxPrice;

    /**
     * Copies the extras into fields and looks up the two label views; the lookup sits inside the
     * null check, so qa runs only once the views exist.
     */
    private void getData() {
        Intent intent = getIntent();
        if (intent != null) {
            catId = intent.getStringExtra("cat_id");
            catName = intent.getStringExtra("cat_name");
            subCatId = intent.getStringExtra("sub_cat_id");
            subCatName = intent.getStringExtra("sub_cat_name");
            categoryList = (ArrayList<ProductCategoryResponse.ProductCategory>) intent.
                    getSerializableExtra("categorylist");
            defaultMinPrice = intent.getStringExtra("defaultMinPrice");
            defaultMaxPrice = intent.getStringExtra("defaultMaxPrice");
            catTextView = (TextView) findViewById(R.id.tvCat);
            subCatTextView = (TextView) findViewById(R.id.tvSubCat);
            qa();
        }
    }

    /**
     * Writes the names into the labels; an empty or null subcategory name hides its label.
     */
    private void qa() {
        catTextView.setText(catName);
        if (!TextUtils.isEmpty(subCatName)) {
            subCatTextView.setText(subCatName);
            subCatTextView.setVisibility(View.VISIBLE);
        } else {
            subCatTextView.setVisibility(View.GONE);
        }
    }

    private void ra() {
        CrystalRangeSeekbar rangeSeekbar = (CrystalRangeSeekbar) findViewById(R.id.rangeSeekbar1);
        TextView defaultMintextView = (TextView) findViewById(R.id.tv_min_amount);
        TextView defaultMaxtextView = (TextView) findViewById(R.id.tv_max_amount);

        TextView headerText = (TextView) findViewById(R.id.header_tv);

        LinearLayout subCatLayout = (LinearLayout) findViewById(R.id.ll_sub_cat);
        LinearLayout catLayout = (LinearLayout) findViewById(R.id.ll_cat);
        filterButton = (TextView) findViewById(R.id.btn_filter);
        ImageView backArrow = (ImageView) findViewById(R.id.back_arrow_img);
        headerText.setText(getString(R.string.filter));

        defaultMintextView.setText(defaultMinPrice);
        defaultMaxtextView.setText(defaultMaxPrice);


        // An empty or missing price counts as 0, so min "" and max 2500 give a range of 0 to 2500;
        // Float.parseFloat throws NumberFormatException on other non-numeric text.
        float min = Float.parseFloat(TextUtils.isEmpty(defaultMinPrice) ? "0" : defaultMinPrice);
        float max = Float.parseFloat(TextUtils.isEmpty(defaultMaxPrice) ? "0" : defaultMaxPrice);

        rangeSeekbar.setMinValue(min);
        rangeSeekbar.setMaxValue(max);

        backArrow.setOnClickListener(new FilterCloseListener(this));
        rangeSeekbar.setOnRangeSeekbarChangeListener(new FilterPriceRangeListener(this, defaultMintextView, defaultMaxtextView));
        catLayout.setOnClickListener(new FilterOpenCategoryListener(this));
        subCatLayout.setOnClickListener(new FilterOpenSubCategoryListener(this));
        filterButton.setOnClickListener(new FilterApplyListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && resultCode == RESULT_OK) {
            // A new category clears the subcategory, so a subcategory from the earlier choice is
            // not kept.
            if (selectingCategory) {
                catId = data.getStringExtra("id");
                catName = data.getStringExtra("name");
                subCatId = "";
                subCatName = "";
            } else {
                subCatId = data.getStringExtra("id");
                subCatName = data.getStringExtra("name");
            }
            qa();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emart_filter);
        getData();
        ra();
    }
}
