/*
 * Screen listing the user's vouchers, fetched page by page with the user's password. onCreate sets
 * up the list, then either loads at once when a 'pass' extra is given or opens the password dialog
 * with VoucherDialogCallback. Replies go to MyVoucherResponseHandler, and VoucherScrollListener is
 * attached to the list. Both receive this activity and can reach its package-private paging
 * fields.
 */
package dorteVel;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.application.onead.R;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import dorteVel.adapter.VoucherAdapter;
import dorteVel.model.LoginRequest;
import dorteVel.model.response.VoucherProduct;

import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class MyVoucherActivity extends BaseActivity {
    RecyclerView voucherList;
    VoucherAdapter voucherAdapter;
    View progressLayout;
    /**
     * Empty until set from the 'pass' extra; an empty value makes onCreate open the password
     * dialog.
     */
    String password="";
    /**
     * Page number that loadVouchers sends, starting at 1.
     */
    Integer pageNo=1;
    List<VoucherProduct> vouchers = new ArrayList<VoucherProduct>();
    int currentPage=1,loadedCount=0,pageCount;
    boolean hasMore=true;
    int nextPage=1,previousPage=0;
    private void getPassword() {showConfirmDialog(false, 1, 51, "", true, new VoucherDialogCallback(this)); }

    /**
     * Closes the password dialog if it is still showing.
     */
    public void dismissDialog() {
        Fragment dialog = getSupportFragmentManager().findFragmentByTag("dialog");
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismissAllowingStateLoss();
        }
    }

    /**
     * Shows the progress overlay and requests page pageNo with the stored password and user id;
     * MyVoucherResponseHandler receives the reply.
     */
    final void loadVouchers() {
        progressLayout.setVisibility(View.VISIBLE);
        AuthApiHelper apiHelper = ApiClient.getClient(MyVoucherActivity.this).create(AuthApiHelper.class);
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setPageno(pageNo);
        loginRequest.setPassword(password);
        loginRequest.setUserId(Prefs.getUserData(this).getResponse().getId());

        apiHelper.getMyVoucherList(loginRequest,"application/json").enqueue(new MyVoucherResponseHandler(this));
    }

    private void addScrollListener()
    {
        voucherList.addOnScrollListener(new VoucherScrollListener(this));
    }

    @Override
    protected void onCreate(final Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_my_voucher);

        voucherList=(RecyclerView)findViewById(R.id.recyclerViewMyVoucherList);
        voucherList.setLayoutManager(new LinearLayoutManager(MyVoucherActivity.this));
        // The adapter is built over the vouchers list before any data has arrived.
        voucherAdapter = new VoucherAdapter(this,vouchers);
        voucherList.setAdapter(voucherAdapter);

        progressLayout = findViewById(R.id.rl_main);
        findViewById(R.id.back_arrow_img).setOnClickListener(new MyVoucherBackClickListener(this));
        ((TextView) findViewById(R.id.header_tv)).setText(R.string.my_voucher);
        addScrollListener();

        if(getIntent()!=null)
        {
            if(getIntent().hasExtra("pass"))
            {
                password=getIntent().getStringExtra("pass");
            }
        }

        // A password from the intent skips the dialog, but the request still needs a network;
        // offline, only a toast is shown and nothing loads.
        if (TextUtils.isEmpty(password)) {
            getPassword();
        } else if (isNetworkAvailable()) {
            loadVouchers();
        } else {
            Toast.makeText(MyVoucherActivity.this, getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
