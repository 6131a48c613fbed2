/*
 * Full list of top categories. A CategoryListPresenter fills the bound layout and calls
 * onCategorySelected, which opens CategoryDetailsActivity with the category's name and id.
 */
package fenriTia.acitivity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;

import add_more.Login.binding.TopCategoryBinding;

import app.base.BaseActivity;

import app.offers.adapters.TopCategoryAdapter.CategorySelectListener;
import app.offers.coupon.ui.CategoryListPresenter;

public class SeeAllCategoryActivity extends BaseActivity implements CategorySelectListener {
    @Override
    public void onCategorySelected(String value, String label) {
        Intent intent = new Intent(this, CategoryDetailsActivity.class);
        // Same extra mapping as CuponsDealsHomeActivity.onCategorySelected: value goes as
        // "catName" and label as "catId".
        intent.putExtra("catName", value);
        intent.putExtra("catId", label);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Context context = getApplicationContext();

        TopCategoryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_see_all_category);

        // The presenter gets the application context rather than the activity and is not stored.
        // If that context is null, the screen finishes.
        if (context != null) {
            new CategoryListPresenter(context, binding, this);
        } else {
            finish();
        }

        ImageView ivBack = findViewById(R.id.back_arrow_img);

        TextView tvHeader = findViewById(R.id.header_tv);
        tvHeader.setText(getResources().getString(R.string.top_categories));

        ivBack.setOnClickListener(new SeeAllCategoryFinishClickListener(this));


    }
}
