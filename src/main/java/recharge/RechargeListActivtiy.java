/*
 * Shows the user's past recharges, one server page at a time. onCreate fetches the first page when
 * online. getDataFromServer posts a paged request whose response is delivered to
 * RechargeListCallback. populateList builds the RecyclerView and adapter on the first non-empty
 * page and appends later pages to the same list. currentPage and isLoading are package-visible
 * state used with the scroll listener and callback.
 */
package recharge;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import recharge.Response.history.RechargeItem;
import recharge.adapter.RechargeDetailAdapter;
import recharge.request.PagedUserRequest;
import utils.AppUtils;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class RechargeListActivtiy extends BaseActivity {

    /**
     * Sent as the page number in each request; nothing in this class advances it.
     */
    int currentPage = 1;
    ArrayList<RechargeItem> rechargeList;
    /**
     * Set true when a request starts; this class never clears it.
     */
    boolean isLoading;
    private int pageSize = 10;
    RelativeLayout mainLayout;

    RechargeDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_detail);

        ((TextView) findViewById(R.id.header_tv)).setText(getString(R.string.my_recharge_list));
        ((ImageView) findViewById(R.id.back_arrow_img)).setOnClickListener(new RechargeListBackListener(this));
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);

        loadRechargeListIfOnline();

    }

    /**
     * A null or empty page only shows a toast and leaves the list unchanged. The first page's list
     * becomes the adapter's backing list through a cast, so callers must pass an ArrayList, and
     * the scroll listener is attached only that once.
     */
    final void populateList(List<RechargeItem> rechargeDetailList) {

        if (rechargeDetailList == null || rechargeDetailList.isEmpty()) {
            AppUtils.showLongToast(this, getResources().getString(R.string.not_data_found));
            return;
        }

        if (rechargeList == null) {
            RecyclerView rvList = (RecyclerView) findViewById(R.id.rv_recharge_detail);
            rvList.setLayoutManager(new LinearLayoutManager(this));
            rechargeList = (ArrayList<RechargeItem>) rechargeDetailList;
            adapter = new RechargeDetailAdapter(this, rechargeList);
            rvList.setAdapter(adapter);
            rvList.addOnScrollListener(new RechargeListScrollListener(this));
        } else {
            // Later pages are appended to the same list and the whole adapter is rebound.
            rechargeList.addAll((ArrayList<RechargeItem>) rechargeDetailList);
            adapter.notifyDataSetChanged();
        }
    }

    final void getDataFromServer() {
        mainLayout.setVisibility(View.VISIBLE);
        isLoading = true;
        PagedUserRequest pagedRequest = new PagedUserRequest();
        pagedRequest.setCurrentPage(currentPage);
        // Without a stored user, the request uses "0" as the user id.
        if (Prefs.getUser(this) != null) {
            pagedRequest.setUserid("" + Prefs.getUser(this).getResponse().getId());
        } else {
            pagedRequest.setUserid("0");
        }

        AuthApiHelper authApiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
        authApiHelper.getRechargeDetailList(pagedRequest, "application/json").enqueue(new RechargeListCallback(this));
    }

    private void loadRechargeListIfOnline() {
        if (isNetworkAvailable()) {
            getDataFromServer();
        } else {
            AppUtils.showLongToast(this, getResources().getString(R.string.no_ineternet_found));
        }
    }
}
