/*
 * Grid of stores offering vouchers, filled from a first page passed in the intent or fetched from
 * the server. VoucherStoreScrollListener is attached to the grid, and VoucherStoreResponseHandler
 * receives the page replies. Picking a store opens CreateVoucherActivity for that voucher. The
 * paging counters are package-private fields that those helper classes can reach.
 */
package dorteVel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;

import java.util.List;

import redeemCashback.VoucherListRequest;
import redeemCashback.model.CashbackVoucher;

import dorteVel.adapter.StoreAdapter;

import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class VoucherStoreListActivity extends BaseActivity implements StoreAdapter.OnStoreSelectedListener {
    RecyclerView storeList;
    /**
     * Paging counters; nextPage is the page the next request asks for, starting at 1.
     */
    int currentPage = 1,totalCount;
    StoreAdapter storeAdapter;
    RelativeLayout progressLayout;
    List<CashbackVoucher> vouchers;
    int loadedPages=0,pageSize=1,loadedCount=0;
    boolean hasMore=true;
    int nextPage=1;
    /**
     * Shows the overlay and requests the given page for the stored user id;
     * VoucherStoreResponseHandler receives the reply.
     */
    final void loadVouchers(int page) {
        progressLayout.setVisibility(View.VISIBLE);
        AuthApiHelper apiHelper = ApiClient.getClient(VoucherStoreListActivity.this).create(AuthApiHelper.class);
        VoucherListRequest loginRequest = new VoucherListRequest();
        loginRequest.setPageNo(page);
        loginRequest.setUserId("" + Prefs.getUserData(this).getResponse().getId());

        apiHelper.GetAllVouchers(loginRequest,"application/json").enqueue(new VoucherStoreResponseHandler(this));
    }

    private void setupScrollListener()
    {
        storeList.addOnScrollListener(new VoucherStoreScrollListener(this));
    }

    private void setupHeader() {
        ImageView backImg;
        TextView header;

        backImg = (ImageView) findViewById(R.id.back_arrow_img);
        header = (TextView) findViewById(R.id.header_tv);
        header.setText(getResources().getString(R.string.stores));
        backImg.setOnClickListener(new FinishClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_list);
        Intent intent=getIntent();
        if(intent!=null)
        {
            // The cast is unchecked. A missing extra leaves vouchers null, which leads to a server
            // fetch below.
            vouchers=(List<CashbackVoucher>)intent.getSerializableExtra("data");
        }
        setupHeader();
        // storeList and progressLayout are looked up before the branch below, which uses them
        // through setAdapter or loadVouchers.
        storeList=(RecyclerView)findViewById(R.id.voucherStoreRecyclerView);
        progressLayout = (RelativeLayout) findViewById(R.id.rl_main);

            if(vouchers!=null && !vouchers.isEmpty())
            {
                // The passed list counts as page 1, so nextPage moves to 2; with no list, page 1
                // is fetched.
                nextPage += 1;
                setAdapter(vouchers);
            }
            else {
                loadVouchers(nextPage);
            }

        setupScrollListener();
    }


    /**
     * The first call builds the 3-column grid. Later calls append their page to the list the
     * adapter was given.
     */
    public void setAdapter(List<CashbackVoucher> adapter) {
        // When the first page came from the intent, this reassigns the same list; on an empty
        // start it replaces null.
        if (storeAdapter == null) {
            vouchers = adapter;
            storeAdapter = new StoreAdapter(this,this,adapter);
            GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
            storeList.setLayoutManager(mLayoutManager);
            storeList.setItemAnimator(new DefaultItemAnimator());
            storeList.setAdapter(storeAdapter);
        } else {
            vouchers.addAll(adapter);
            storeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the chosen voucher under 'data', the key that CreateVoucherActivity.onCreate reads
     * back.
     */
    @Override
    public void onStoreSelected(CashbackVoucher voucher) {
        Intent intent = new Intent(this,CreateVoucherActivity.class);
        intent.putExtra("data",voucher);
        startActivity(intent);
    }
}
