/*
 * Search screen. A SearchPresenter drives the bound layout and calls onSearchSelected when a
 * result is picked, which opens CategoryDetailsActivity for that result.
 */
package fenriTia.acitivity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.ImageView;

import com.application.onead.R;

import add_more.Login.binding.SearchBinding;

import app.base.BaseActivity;

import app.offers.adapters.SearchAdapter.SearchSelectListener;
import app.offers.coupon.ui.SearchPresenter;

public class SearchViewActivity extends BaseActivity implements SearchSelectListener {
    @Override
    public void onSearchSelected(String value, String label, String from, String id) {
        Intent intent = new Intent(this, CategoryDetailsActivity.class);
        // from becomes "catName" and id becomes "catId"; value and label are not passed.
        intent.putExtra("catName", from);
        intent.putExtra("catId", id);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SearchBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // The presenter is not kept in a field. It receives this activity as its selection
        // listener.
        new SearchPresenter(this, binding, this);

        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new SearchFinishClickListener(this));

    }
}
