/*
 * Full grid of top stores. A StoreGridController fills the bound layout and calls onStoreSelected,
 * which opens CategoryDetailsActivity for the chosen store. The header search icon opens
 * SearchViewActivity, the back arrow finishes the screen, and onDestroy clears the controller's
 * adapter.
 */
package fenriTia.acitivity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;

import add_more.Login.binding.StoreBinding;

import app.base.BaseActivity;

import app.offers.adapters.StoreAdapter.StoreSelectListener;
import app.offers.coupon.ui.StoreGridController;

public class StoresDetailsActivity extends BaseActivity implements StoreSelectListener {

    private StoreGridController presenter;

    @Override
    public void onStoreSelected(String value, String label, int store_id, String checkApp) {

        Intent intent = new Intent(this, CategoryDetailsActivity.class);
        // value becomes "catName" and checkApp becomes "catId"; label and store_id are not passed.
        // This matches CuponsDealsHomeActivity.onStoreSelected.
        intent.putExtra("catName", value);
        intent.putExtra("catId", checkApp);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StoreBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_stores_full_view);
        presenter = new StoreGridController(this, binding, this);

        TextView tvHeader = findViewById(R.id.header_tv);

        ImageView ivBack = findViewById(R.id.back_arrow_img);

        tvHeader.setText(getResources().getString(R.string.top_stores));

        ImageView ivSearch = findViewById(R.id.search_);

        // The activity is passed twice, once as the stores screen and once as the Context.
        ivSearch.setOnClickListener(new StoresSearchClickListener(this, this));

        ivBack.setOnClickListener(new StoresFinishClickListener(this));

    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.clearAdapter();
        }
        super.onDestroy();
    }
}
