/*
 * Hosts the dashboard inside MainActivity. onCreateView inflates the data-bound layout, creates
 * the controller, binds it to the layout and tells it the dashboard has loaded. After that, the
 * fragment forwards lifecycle and refresh calls to the controller and serves as its message sink
 * and shop-item listener.
 */
package mainActivity.dashboard;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import add_more.Login.binding.DashboardBinding;

import com.application.onead.R;

import java.util.List;

import mainActivity.MainActivity;
import mainActivity.dashboard2.DashboardController;

import shopping.ShoppingDetailActivity;
import shopping.orders.ProductCategoryResponse;

import utils.MessageHost;

/**
 * The dashboard page of MainActivity: inflates the dashboard layout and hands it to a
 * DashboardController, which builds and binds the cards.
 */
public class HomeFragment extends Fragment implements MessageHost, ShopPagerAdapter.ShopItemListener {

    /**
     * Host side of the dashboard; the controller receives it but calls nothing on it, so none is
     * passed.
     */
    public interface HomeListener {
    }

    DashboardController controller;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DashboardBinding binding = DataBindingUtil.inflate(inflater, R.layout.dashboard, container, false);
        // The cast needs the fragment to be attached to a MainActivity. The fragment goes in
        // twice, once as MessageHost and once as ShopItemListener.
        controller = new DashboardController((MainActivity) getActivity(), this, binding, null, this);
        binding.setDashBoardData(controller);
        // This runs only after the controller has been set on the binding.
        controller.onDashboardLoaded();
        return binding.getRoot();
    }

    /**
     * Rebuilds the cards from the dashboard data the activity holds.
     */
    public void refreshItems() {
        // controller exists only after onCreateView, so a call made before the view is created
        // does nothing.
        if (controller != null) {
            controller.refreshDashboard();
        }
    }

    public void setShoppingItems(List<ProductCategoryResponse.ProductCategory> items) {
        if (controller != null) {
            controller.updateCategories(items);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (controller != null) {
            // Resume and pause are mirrored to the controller, so its adapter follows the
            // fragment's lifecycle.
            controller.resumeAdapter();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (controller != null) {
            controller.pauseAdapter();
        }
    }

    @Override
    public void showMessage(String msg) {
        // getContext is null once the fragment is detached; a late message is then dropped instead
        // of shown.
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemSelected(String title, String id, int size, String cashback) {
        Intent intent = new Intent(getActivity(), ShoppingDetailActivity.class);
        intent.putExtra("title", title);
        // id arrives as text but is sent as an int; a non-numeric id makes Integer.parseInt throw
        // NumberFormatException before the screen opens.
        intent.putExtra("id", Integer.parseInt(id));
        intent.putExtra("sizeId", size);
        intent.putExtra("oneadCashback", cashback);
        startActivity(intent);
    }
}
