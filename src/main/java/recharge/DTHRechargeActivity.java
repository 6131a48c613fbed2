/*
 * Runs the DTH recharge entry screen. onCreate reads the cached balance, sets up the views, opens
 * operator selection at once and requests recent recharges. The operator and plan pickers report
 * back through onActivityResult under request codes 100 and 1004, filling operatorEdit and
 * amountEdit. Proceed validates the fields and queues an operator/amount check whose callback is
 * handed this activity, while proceedToConfirm bundles the entries for RechargeConfirmActivity
 * under code 1003. Tapping a recent recharge refills every field, and onDestroy releases the ad
 * resources held by the banner loader and the recent-list adapter.
 */
package recharge;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;

import com.google.gson.Gson;

import mainActivity.referral.ReferralResponse;

import recharge.activity.SelectOperatorDthActivity;
import recharge.adapter.RecentRechargeAdapter;
import recharge.request.UserTypeRequest;
import recharge.Response.RechargeSummary;
import recharge.Response.model.RechargeItem;

import utils.AppUtils;
import utils.BannerAdLoader;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class DTHRechargeActivity extends BaseActivity implements View.OnClickListener, RecentRechargeAdapter.OnRechargeItemClickListener {
    private EditText mobileNumberEdit, operatorEdit, amountEdit;
    private TextView headerText, browsePlanText,balanceText;
    private LinearLayout payCheckLayout;
    /**
     * Read once in onCreate before initViews, which both shows it and uses it to decide whether
     * the pay-from-balance checkbox row appears.
     */
    private Double balance;
    /**
     * operatorCode goes to the plan picker; shortCode is sent with the amount check and to the
     * confirm screen. A recent-item tap derives operatorCode from shortCode.
     */
    private String operatorCode,shortCode;
    /**
     * Made visible when a request starts (recent list or amount check).
     */
    RelativeLayout mainLayout;
    /**
     * Released in onDestroy when non-null.
     */
    public BannerAdLoader pendingCall;
    RecyclerView recentRecyclerView;
    RecentRechargeAdapter rechargeTask;
    NestedScrollView scrollView;

    /**
     * Request code 100 matches the operator branch of onActivityResult, which fills operatorEdit
     * and both codes.
     */
    private void getOperator() {
        Intent intent = new Intent(this, SelectOperatorDthActivity.class);
        startActivityForResult(intent, 100);
    }

    private void getRecentRecharegList() {

        mainLayout.setVisibility(View.VISIBLE);
        AuthApiHelper niftyApiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
        UserTypeRequest userTypeRequest = new UserTypeRequest();
        // Assumes a stored login response, and sends the user id as a string. Type "3" is the same
        // value this screen passes as "type" to the confirm screen.
        userTypeRequest.setUserid("" + Prefs.getLoginResponse(this).getResponse().getId());
        userTypeRequest.setType("3");
        // The reply is handled by DthRecentCallback, which receives this activity.
        niftyApiHelper.getRecentRechargeList(userTypeRequest, "application/json").enqueue(new DthRecentCallback(this));
    }

    private Double getTotalBalance() {
        // With nothing cached the balance is 0.0. Otherwise the stored JSON is parsed as a
        // ReferralResponse and its balance field is returned.
        String res = Prefs.getString(this,Prefs.BALANCE_KEY);
        if (!TextUtils.isEmpty(res) && !res.equals("")) {
            Gson jsonParser = new Gson();
            ReferralResponse balanceResponse = jsonParser.fromJson(res, ReferralResponse.class);
            return balanceResponse.getResponse().getBalance();
        }
        else {
            return 0.0;
        }
    }


    private void openPlanSelection() {
        if (isNetworkAvailable()) {
            Bundle bundle = new Bundle();
            bundle.putString("operatorCode", operatorCode);
            Intent intent = new Intent(this, SelectPlanDTH.class).putExtras(bundle);
            // 1004 matches the branch of onActivityResult that writes the returned int "amount"
            // into amountEdit.
            startActivityForResult(intent, 1004);
        }
        else
            AppUtils.showLongToast(this, getString(R.string.check_internet));

    }


    final void proceedToConfirm() {
        if (isNetworkAvailable()) {
            Bundle bundle = new Bundle();
            // Strips the "+91 " prefix that recent-item taps insert, so "+91 12345" is sent as
            // "12345".
            bundle.putString("number", mobileNumberEdit.getText().toString().replace("+91", "").trim());
            bundle.putString("operator", operatorEdit.getText().toString());
            bundle.putString("amount", amountEdit.getText().toString());
            bundle.putString("ocode", shortCode);
            CheckBox check = findViewById(R.id.chk_pay);
            // Records whether the balance checkbox is ticked. Its row is hidden when the balance
            // is 2.5 or less, but its state is still read here.
            bundle.putBoolean("isOneAd", check.isChecked());
            bundle.putBoolean("isdth",true);
            bundle.putInt("type",3);
            Intent intent = new Intent(this, RechargeConfirmActivity.class).putExtras(bundle);
            startActivityForResult(intent, 1003);
        }
        else
            AppUtils.showLongToast(this, getString(R.string.no_ineternet_found));


    }


    private void initViews() {
        headerText = findViewById(R.id.header_tv);
        scrollView=findViewById(R.id.nestedScrollView);
        mobileNumberEdit = findViewById(R.id.edt_mobile_number);
        operatorEdit = findViewById(R.id.edt_operator);
        amountEdit = findViewById(R.id.edt_amount);
        balanceText = findViewById(R.id.txt_balance);
        browsePlanText = findViewById(R.id.txt_browse_plan);
        // 14 characters leave room for the "+91 " prefix. Amounts are limited to 5 digits, so at
        // most 99999.
        mobileNumberEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        amountEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        mainLayout = findViewById(R.id.rl_main);
        // Depends on onCreate having set balance before calling initViews.
        balanceText.setText(getString(R.string.available_balance_new)+" "+balance);
        payCheckLayout=findViewById(R.id.ll_check_pay);
        findViewById(R.id.back_arrow_img).setOnClickListener(this);
        findViewById(R.id.btn_proceed).setOnClickListener(this);
        operatorEdit.setOnClickListener(this);
        browsePlanText.setOnClickListener(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        headerText.setText(R.string.dth_recharge);

        amountEdit.setOnEditorActionListener(new DthEditorActionListener(this));

        // The row is hidden at or below 2.5: a balance of 2.5 hides it, and 2.51 shows it.
        if(balance<=2.5) {
            payCheckLayout.setVisibility(View.GONE);
        }
        else {
            payCheckLayout.setVisibility(View.VISIBLE);
        }

        recentRecyclerView=findViewById(R.id.rcy_recharge_recent);
        recentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the list scrolls together with the surrounding
        // NestedScrollView instead of on its own.
        recentRecyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * Checks run in order and stop at the first problem with a toast. An ID that is empty or only
     * "+91" counts as missing, and the amount must be a positive integer before the server check
     * is queued.
     */
    final void validateInputs() {
        if (mobileNumberEdit.getText().toString().trim().length() == 0 || mobileNumberEdit.getText().toString().trim().equalsIgnoreCase("+91"))
            AppUtils.showLongToast(this, getString(R.string.please_enter_correct_customer_id));
        else if (operatorEdit.getText().toString().trim().length() == 0)
            AppUtils.showLongToast(this, getString(R.string.please_select_operartor));
        else if (amountEdit.getText().toString().trim().length() == 0)
            AppUtils.showLongToast(this, getString(R.string.enter_amount_message));
        else if(Integer.parseInt(amountEdit.getText().toString().trim())<=0)
            AppUtils.showLongToast(this, getString(R.string.minimum_rechrge_amount));
        else {
            // shortCode, not operatorCode, is what gets sent as the operator.
            checkOperatorAndAmount(amountEdit.getText().toString(), shortCode,
                    mobileNumberEdit.getText().toString().replace("+91", "").trim());
        }
    }



    /**
     * Maps the short codes carried by recent recharge items to display names. Any code not listed
     * gives an empty string.
     */
    public String getOperatorName(String code) {

        switch (code) {
            case "TS":
                return "TATASKY";
            case "AD":
                return "AIRTEL";
            case "VT":
                return "VIDEOCON";
            case "BT":
                return "RELIANCE BIG TV";
            case "DT":
                return "DISHTV";
            case "SD":
                return "SUN DTH";

        }
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with data are applied, so a cancelled picker leaves the fields as they
        // were.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            operatorCode = "" + data.getStringExtra("operatorCode");
            String operatorName = "" + data.getStringExtra("operatorName");
            shortCode = data.getStringExtra("shortCode");
            operatorEdit.setText(operatorName);
        } else if (requestCode == 1004 && resultCode == RESULT_OK && data != null) {
            // The plan screen returns the amount as an int extra; if it is absent, the field shows
            // "0".
            String amount = data.getIntExtra("amount", 0) + "";
            amountEdit.setText(amount);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_arrow_img:
                onBackPressed();
                break;
            case R.id.btn_proceed:
                validateInputs();
                break;
            case R.id.edt_operator:
                getOperator();
                break;
            case R.id.txt_browse_plan:
                openPlanSelection();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dth_recharge_layout);
        balance=getTotalBalance();
        initViews();
        // The operator picker opens straight away, before the recent list request is queued.
        getOperator();
        getRecentRecharegList();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each ad holder is released only if it exists.
        if (pendingCall != null) {
            pendingCall.destroyAds();
        }
        if(rechargeTask!=null) {
            rechargeTask.releaseAds();
        }
    }

    private void checkOperatorAndAmount(String amount, String operator, String number) {
        if (!isNetworkAvailable()) {
            AppUtils.showLongToast(this, getString(R.string.no_ineternet_found));
            return;
        }
        mainLayout.setVisibility(View.VISIBLE);
        AuthApiHelper niftyApiHelper = ApiClient.getClient(this).create(AuthApiHelper.class);
        RechargeSummary rechargeRequestModel = new RechargeSummary();
        // validateInputs has already checked that the amount parses as a positive integer before
        // this runs.
        rechargeRequestModel.setAmount(AppUtils.parseIntSafe(amount));
        rechargeRequestModel.setOperatorCode(operator);
        rechargeRequestModel.setMobile(number);
        niftyApiHelper.CheckOperatorAndAmount(rechargeRequestModel, "application/json").enqueue(new DthRechargeCallback(this));
    }

    // adds a view type 1 item after every four entries, or once after a short list
    final List<RechargeItem> insertSpacers(List<RechargeItem> itemsList) {
        List<RechargeItem> data = new ArrayList<RechargeItem>();

        // For 3 items the result is those items plus one spacer at the end. For 10 items it is
        // items 0-3, a spacer, items 4-7, a spacer, then items 8-9, giving 12 entries. For 8 items
        // there is a single spacer in the middle.
        if (itemsList.size() <=4 ) {
            data.addAll(itemsList);
            data.add(new RechargeItem(1,false));
        } else {
            for (int i = 0; i < itemsList.size(); i++) {
                if (i != 0 && i % 4 == 0) {
                    data.add(new RechargeItem(1,false));
                }
                // Only longer lists reset each item to view type 0, and they change the caller's
                // own items. Short lists keep their types.
                itemsList.get(i).setViewType(0);
                data.add(itemsList.get(i));
            }
        }

        return data;
    }

    public void showConfirmDialog(String message, Context context) {
        AlertDialog.Builder adb = new AlertDialog.Builder(context);
        // Not cancelable, so it closes only through the OK or Cancel button, and each button's
        // listener receives this activity.
        adb.setCancelable(false);
        adb.setMessage(message);
        adb.setPositiveButton(context.getString(R.string.okay), new DthRetryDialogListener(this));
        adb.setNegativeButton(context.getString(R.string.cancel_button), new DthDialogCancelListener(this));
        AlertDialog alertDialog = adb.create();
        alertDialog.show();

    }

    @Override
    public void onRechargeItemClick(RechargeItem item) {

        // post runs the runnable later on the UI thread, after the field updates below have been
        // applied.
        scrollView.post(new DthAmountSelectRunnable(this));
        // validateInputs and proceedToConfirm strip this "+91 " prefix again before sending.
        mobileNumberEdit.setText("+91 "+item.getRechargeNo());
        amountEdit.setText(""+item.getAmount());
        shortCode=item.getOperatorCode();
        // The plan picker needs operatorCode, so it is derived here from the item's short code
        // through AppUtils.
        operatorCode=AppUtils.getCarrierOperatorCode(shortCode);
        operatorEdit.setText(""+getOperatorName(item.getOperatorCode()));


    }
}
