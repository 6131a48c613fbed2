/*
 * Shows the signed-in user's orders as a vertical list fetched page by page from the invoice list
 * API. onCreate wires the views, requests a page and attaches MyOrderScrollListener to the list.
 * Responses go to MyOrderCallback, and setAdapter appends each batch of summaries. The orders list
 * is shared with the adapter, so new pages extend the same list instead of replacing it.
 */
package shopping.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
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
import shopping.adapter.OrderListAdapter;
import shopping.orders.InvoiceListResponse;
import shopping.request.InvoiceListRequest;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class MyOrderActivity extends BaseActivity {

    private BaseActivity context;
    /**
     * Backing list handed to OrderListAdapter; it only grows, through setAdapter.
     */
    List<InvoiceListResponse.InvoiceSummary> orders;

    RecyclerView recyclerView;
    ImageView backArrow;
    TextView headerText;
    private OrderListAdapter adapter;

    int startPage = 1, loadedCount = 0, pageStep = 1, lastPage, offset = 0;
    int currentPage = 1;
    RelativeLayout rootLayout;
    boolean hasMoreData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_myorder);
        context = this;
        recyclerView = (RecyclerView) findViewById(R.id.order_recyclerview);
        headerText = (TextView) findViewById(R.id.header_tv);
        backArrow = (ImageView) findViewById(R.id.back_arrow_img);
        rootLayout = (RelativeLayout) findViewById(R.id.rl_main);
        orders = new ArrayList<>();

        headerText.setText(getResources().getString(R.string.my_order));
        backArrow.setOnClickListener(new MyOrderCloseListener(this));

        getOrderList();
        setupScrollListener();
    }

    private void setupScrollListener() {
        recyclerView.addOnScrollListener(new MyOrderScrollListener(this));
    }

    /**
     * Sends the user id from the stored user data and whatever currentPage holds now, so the
     * caller picks the page by setting that field first. The response goes to MyOrderCallback.
     */
    final void getOrderList() {
        rootLayout.setVisibility(View.VISIBLE);
        AuthApiHelper apiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
        InvoiceListRequest request = new InvoiceListRequest();
        request.setUserId(Prefs.getUserData(this).getResponse().getId());
        request.setCurrentPage(currentPage);


        apiHelper.GetUserInvoiceList(request, "application/json").enqueue(new MyOrderCallback(this));
    }

    /**
     * The first call builds the adapter and layout over orders; later calls only notify. This
     * works because the adapter holds that same list object.
     */
    final void setAdapter(List<InvoiceListResponse.InvoiceSummary> summaries) {
        orders.addAll(summaries);
        if (adapter == null) {
            adapter = new OrderListAdapter(context, orders);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
