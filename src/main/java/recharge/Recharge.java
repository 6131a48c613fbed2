/*
 * Collects a mobile number, operator and amount for a recharge and hands them to a confirmation
 * screen. onCreate reads the stored balance, binds views, applies the intent extras and requests
 * the recent-recharge list. The number can be typed, picked from contacts or copied from a recent
 * item. Operator selection, plan browsing, contact picking and confirmation each run as a separate
 * activity started for a result, and onActivityResult tells them apart by request codes 1000,
 * 1001, 1003 and 1004. Submission checks the fields in order, then posts a server check of the
 * operator and amount.
 */
package recharge;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mainActivity.referral.ReferralResponse;

import recharge.Response.RechargeSummary;
import recharge.Response.model.RechargeItem;
import recharge.activity.SelectOperator;
import recharge.adapter.RecentRechargeAdapter;
import recharge.request.MobileRequest;
import recharge.request.UserTypeRequest;

import utils.AppUtils;
import utils.BannerAdLoader;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class Recharge extends BaseActivity implements View.OnClickListener, RecentRechargeAdapter.OnRechargeItemClickListener {

    EditText mobileNumberEdit, operatorEdit;
    TextView browsePlanText, editOperatorText;
    /**
     * shortCode, operatorCode and circleCode are filled from the operator picker (request 1001).
     * countryPrefix is "+91 " with a trailing space, and the mobile field's 14-character limit
     * fits that prefix plus ten digits.
     */
    String shortCode, operatorCode, circleCode, countryPrefix ="+91 ";
    EditText amountEdit;
    RelativeLayout mainLayout;
    RadioButton postpaidButton, prepaidButton;
    private TextView balanceText;
    RecyclerView recentRecyclerView;
    RecentRechargeAdapter adapter;
    private boolean isPostpaid;
    private TextView headerText;
    private Double totalBalance;
    private TextInputLayout amountLayout;
    private LinearLayout llCheckbox;
    /**
     * rechargeType starts at 1. It is replaced by the "type" extra in setListeners and by a tapped
     * recent item, and it is sent with the recent-list request. A value of 4 makes
     * proceedToConfirm send type 4.
     */
    int rechargeType=1;
    NestedScrollView scrollView;
    TextWatcher mobileTextWatcher=new MobileNumberTextWatcher(this);
    public BannerAdLoader bannerAds;

    /**
     * Starts the system phone-number picker under request code 1000, but only if some activity can
     * handle it. The field is reset to the bare prefix at once, and readContactNumber fills in the
     * number when the pick returns. Exceptions are only logged.
     */
    private void getContact() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, 1000);
            }
            mobileNumberEdit.setText(countryPrefix);
        } catch (Exception e) {
            AppUtils.logDebug("***", e.getMessage());
        }
    }

    /**
     * Requests the recent recharges for the stored user id and the current rechargeType, and
     * RechargeRecentCallback handles the response. rechargeType must already hold the intent's
     * value, so onCreate calls this after setListeners.
     */
    private void getRecentRecharegList() {
        mainLayout.setVisibility(View.VISIBLE);

        AuthApiHelper service = ApiClient.getClient(this).create(AuthApiHelper.class);

        UserTypeRequest userTypeRequest = new UserTypeRequest();
        userTypeRequest.setUserid(String.valueOf(Prefs.getUserData(this).getResponse().getId()));
        userTypeRequest.setType(rechargeType + "");
        service.getRecentRechargeList(userTypeRequest, "application/json").enqueue(new RechargeRecentCallback(this));

    }


    /**
     * Reads the balance from the JSON cached in preferences under KEY_BALANCE and parses it as a
     * ReferralResponse. An empty or missing entry yields 0.0, so bindViews never unboxes a null.
     */
    private Double getTotalBalance() {
        String balanceJson = Prefs.getString(this, Prefs.KEY_BALANCE);
        if (!TextUtils.isEmpty(balanceJson) && !balanceJson.equals("")) {
            return new Gson().fromJson(balanceJson, ReferralResponse.class).getResponse().getBalance();
        }
        return 0.0;
    }


    /**
     * Asks the server for the operator of a number, with OperatorLookupCallback handling the
     * reply. Without a network only a toast is shown and no request is made.
     */
    final void loadOperator(String mobileNumber) {
        if (!isNetworkAvailable()) {
            AppUtils.showLongToast(this, getString(R.string.no_ineternet_found));
        } else {
            mainLayout.setVisibility(View.VISIBLE);
            AuthApiHelper service = ApiClient.getClient(this).create(AuthApiHelper.class);
            MobileRequest userTypeRequest = new MobileRequest();
            userTypeRequest.setMobileNo(mobileNumber);
            service.getOperator(userTypeRequest, "application/json").enqueue(new OperatorLookupCallback(this));
        }
    }


    /**
     * Opens plan browsing only when the operator text, operatorCode and circleCode are all
     * non-empty, which means after an operator has been picked.
     */
    private void proceedIfOperatorSelected(){
        if (TextUtils.isEmpty(operatorEdit.getText().toString()) || TextUtils.isEmpty(operatorCode)
                || TextUtils.isEmpty(circleCode)) {
            AppUtils.showLongToast(this, getString(R.string.please_select_operartor));
        } else {
            openPlanSelection();
        }
    }


    /**
     * Passes operatorCode and circleCode to SelectPlan under request 1004. The chosen plan's
     * amount comes back in onActivityResult.
     */
    private void openPlanSelection() {
        if (isNetworkAvailable()) {
            Bundle bundle = new Bundle();
            bundle.putString("operatorCode", operatorCode);
            bundle.putString("circleCode", circleCode);

            Intent intent = new Intent(Recharge.this, SelectPlan.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1004);
        } else {
            AppUtils.showLongToast(this, getString(R.string.no_ineternet_found));
        }
    }


    /**
     * Builds the confirmation extras. The number has "+91" stripped and is trimmed, so "+91
     * 1234567890" is sent as "1234567890", and "ocode" carries shortCode. Request 1003 lets this
     * screen finish once confirmation returns RESULT_OK.
     */
    final void proceedToConfirm() {
        if (!isNetworkAvailable()) {
            AppUtils.showLongToast(this, getString(R.string.no_ineternet_found));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("number", mobileNumberEdit.getText().toString().replace("+91","").trim());
            bundle.putString("operator", operatorEdit.getText().toString());
            bundle.putString("amount", amountEdit.getText().toString());
            bundle.putString("ocode", shortCode);
            bundle.putString("ccode", circleCode);
            bundle.putBoolean("isdth", false);
            // type is settled in this order: rechargeType 4 gives 4; otherwise a checked postpaid
            // button gives 2; otherwise it stays 1.
            int type = 1;

            if(rechargeType==4)
            {
                type=4;
            }
            else if (postpaidButton.isChecked()) {
                type = 2;
            }
            bundle.putInt("type", type);
            bundle.putBoolean("isdthPostpaid",  postpaidButton.isChecked());

            // The pay checkbox is read even when bindViews has hidden its row because the balance
            // is 2.5 or less.
            CheckBox checkBox = findViewById(R.id.chk_pay);

            bundle.putBoolean("isOneAd",   checkBox.isChecked());

            Intent intent = new Intent(Recharge.this, RechargeConfirmActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1003);
        }

    }


    /**
     * Looks up the views and sets input limits. totalBalance must already be set, because it is
     * unboxed here for the balance text and the checkbox row. The mobile field takes at most 14
     * characters and the amount at most 5.
     */
    private void bindViews() {
        headerText = (TextView) findViewById(R.id.header_tv);
        scrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        mobileNumberEdit = (EditText) findViewById(R.id.edt_mobile_number);
        operatorEdit = (EditText) findViewById(R.id.edt_operator);
        editOperatorText = (TextView) findViewById(R.id.txt_edit_operator);
        amountEdit = (EditText) findViewById(R.id.edt_amount);
        balanceText = findViewById(R.id.txt_balance);
        browsePlanText = (TextView) findViewById(R.id.txt_browse_plan);
        postpaidButton = (RadioButton) findViewById(R.id.rb_postpaid);
        prepaidButton = (RadioButton) findViewById(R.id.rb_prepaid);
        mobileNumberEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        amountEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        amountLayout = findViewById(R.id.tl_amount);
        editOperatorText.setVisibility(View.GONE); 
        llCheckbox = findViewById(R.id.ll_check_box);
        balanceText.setText(getString(R.string.available_balance_new) + " " + AppUtils.formatAmount("" + totalBalance));
        // The checkbox row shows only when the balance is above 2.5. For example, 2.5 hides it and
        // 2.51 shows it.
        if(totalBalance<=2.5) {
            llCheckbox.setVisibility(View.GONE);
        }
        else {
            llCheckbox.setVisibility(View.VISIBLE);
        }
        recentRecyclerView = (RecyclerView) findViewById(R.id.rcy_recharge_recent);
        recentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list moves with the surrounding NestedScrollView
        // instead of scrolling on its own.
        recentRecyclerView.setNestedScrollingEnabled(false);
    }


    /**
     * Wires the click handlers and applies the "isPostpaid" and "type" intent extras, so it must
     * run after bindViews. The extras default to prepaid and type 1. Any type other than 1 shows
     * the data card header.
     */
    private void setListeners() {
        findViewById(R.id.back_arrow_img).setOnClickListener(this);
        findViewById(R.id.btn_proceed).setOnClickListener(this);
        findViewById(R.id.img_contact_finder).setOnClickListener(this);
        operatorEdit.setOnClickListener(this);
        browsePlanText.setOnClickListener(this);
        editOperatorText.setOnClickListener(this);
        amountLayout.setOnClickListener(this);
        if (getIntent() != null) {
            isPostpaid = getIntent().getBooleanExtra("isPostpaid", false);
            rechargeType = getIntent().getIntExtra("type",1);
            if (isPostpaid) {
                postpaidButton.setChecked(true);
                prepaidButton.setChecked(false);
                browsePlanText.setVisibility(View.GONE);
            } else {
                postpaidButton.setChecked(false);
                prepaidButton.setChecked(true);
                browsePlanText.setVisibility(View.VISIBLE);
            }

            if (rechargeType==1) {
                headerText.setText(getString(R.string.mobile_recharge));
            } else {
                headerText.setText(getString(R.string.datacard_recharge));
            }
        } else {
            postpaidButton.setChecked(false);
            prepaidButton.setChecked(true);
            browsePlanText.setVisibility(View.VISIBLE);
        }
        browsePlanText.setVisibility(View.VISIBLE);
        postpaidButton.setOnCheckedChangeListener(new FirstOptionCheckListener(this));
        prepaidButton.setOnCheckedChangeListener(new SecondOptionCheckListener(this));

        findViewById(R.id.txt_prepaid).setOnClickListener(new FirstOptionClickListener(this));
        findViewById(R.id.txt_postpaid).setOnClickListener(new SecondOptionClickListener(this));
         mobileNumberEdit.setSelected(false);
        // Focus is cleared before the focus and text listeners attach, so this setup does not
        // trigger them.
        mobileNumberEdit.clearFocus();
        mobileNumberEdit.setOnFocusChangeListener(new MobileFocusChangeListener(this));
        mobileNumberEdit.addTextChangedListener(mobileTextWatcher);

        amountEdit.setOnEditorActionListener(new RechargeEditorActionListener(this));
    }

    /**
     * Opens the operator list under request 1001 and tells it whether postpaid is checked.
     */
    private void openOperatorSelection() {
        Intent intent = new Intent(this, SelectOperator.class);
        intent.putExtra("postpaid", postpaidButton.isChecked());
        startActivityForResult(intent, 1001);
    }

    /**
     * method to submit recharge
     */
    final void submitRecharge() {
        // The checks stop at the first failure, in this order: an empty number or only "+91";
        // missing operator text, operatorCode or shortCode; an empty amount; an amount of zero or
        // less. When all pass, the amount, shortCode and stripped number go to
        // checkOperatorAndAmount.
        hideKeyboard();
        if (mobileNumberEdit.getText().toString().trim().length() == 0 || mobileNumberEdit.getText().toString().trim().equalsIgnoreCase("+91")) {
            AppUtils.showLongToast(Recharge.this, getString(R.string.please_enter_correct_mobileno));
        } else if (operatorEdit.getText().toString().trim().length() == 0 || TextUtils.isEmpty(operatorCode)
                || TextUtils.isEmpty(shortCode)) {
            AppUtils.showLongToast(Recharge.this, getString(R.string.please_select_operartor));
        } else if (amountEdit.getText().toString().trim().length() == 0) {
            AppUtils.showLongToast(Recharge.this, getString(R.string.enter_amount_message));
        } else if (Integer.parseInt(amountEdit.getText().toString().trim()) <= 0) {
            AppUtils.showLongToast(Recharge.this, getString(R.string.minimum_rechrge_amount));
        } else {
            checkOperatorAndAmount(amountEdit.getText().toString(), shortCode, mobileNumberEdit.getText().toString().replace("+91","").trim());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                if (resultCode == RESULT_OK) {
                    readContactNumber(data);
                }
                break;
            case 1004:
                if (resultCode == RESULT_OK && data != null) {
                    amountEdit.setText("" + data.getIntExtra("amount", 0));
                }
                break;
            case 1001:
                if (resultCode == RESULT_OK && data != null) {
                    // Concatenating with "" turns an absent string extra into the text "null", so
                    // these fields are non-null after this branch. circleCode becomes "0" when its
                    // extra is missing.
                    operatorCode = "" + data.getStringExtra("operatorCode");
                    circleCode = "" + data.getIntExtra("circleCode", 0);
                    shortCode = "" + data.getStringExtra("shortCode");
                    String circleName = "" + data.getStringExtra("circleName");
                    String operatorName = "" + data.getStringExtra("operatorName");
                    operatorEdit.setText(operatorName + " - " + circleName);
                    editOperatorText.setVisibility(View.VISIBLE);
                    // Focus moves to the amount, since the operator step is done.
                    amountEdit.requestFocus();
                }
                break;
            case 1003:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_CANCELED to the caller before finishing.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_arrow_img:
                onBackPressed();
                break;
            case R.id.btn_proceed:
                submitRecharge();      //validates the input, then checks operator and amount
                break;

            case R.id.img_contact_finder:
                getContact();               //get mobile number from contacts directly by user contact picker
                break;

            case R.id.edt_operator:
            case R.id.txt_edit_operator:
                openOperatorSelection();    //display list of operator
                break;

            case R.id.txt_browse_plan:
                proceedIfOperatorSelected();     //if operator selected goto plans page
                break;

            case R.id.tl_amount:
                if (!amountEdit.isEnabled()) {          //if amount field is disable and operator is selected then open browse plan page
                    proceedIfOperatorSelected();
                }
                break;
        }

    }

    /* methods for initialisation  */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_enter_number_layout);

        // Order matters: bindViews needs the balance, setListeners needs the views, and the
        // recent-list request needs the rechargeType that setListeners sets.
        totalBalance = getTotalBalance();
        bindViews();
        setListeners();
        getRecentRecharegList();
    }

    @Override
    protected void onDestroy() {
        // The ads held by the recent-list adapter and the banner loader are released only if they
        // were created.
        super.onDestroy();
        if (adapter != null) {
            adapter.releaseAds();
        }
        if (bannerAds != null) {
            bannerAds.destroyAds();
        }
    }

    /**
     * Creates a new banner loader that fills the ll_banner view with the given ad id, using the
     * application context.
     */
    final void loadBannerAd(int bannerAID) {
        bannerAds = new BannerAdLoader();
        bannerAds.loadSpot(findViewById(R.id.ll_banner), bannerAID, getApplicationContext());
    }


    /**
     * Sends the amount, code and number for a server check, with RechargeCallback handling the
     * reply. submitRecharge passes shortCode as the operatorCode argument, and the amount string
     * is converted with AppUtils.parseIntSafe.
     */
    private void checkOperatorAndAmount(String amount, String operatorCode, String rechargeNumber) {
        if (!isNetworkAvailable()) {
            AppUtils.showLongToast(this, getString(R.string.no_ineternet_found));
        } else {
            mainLayout.setVisibility(View.VISIBLE);
            AuthApiHelper service = ApiClient.getClient(this).create(AuthApiHelper.class);
            RechargeSummary rechargeSummaryRequest = new RechargeSummary();
            rechargeSummaryRequest.setAmount(AppUtils.parseIntSafe(amount));
            rechargeSummaryRequest.setOperatorCode(operatorCode);
            rechargeSummaryRequest.setMobile(rechargeNumber);
            service.CheckOperatorAndAmount(rechargeSummaryRequest, "application/json").enqueue(new RechargeCallback(this));
        }
    }

    @Override
    public void onRechargeItemClick(RechargeItem rechargeItem) {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_UP);
            }
        });
        mobileNumberEdit.setText("+91 " + rechargeItem.getRechargeNo());
        amountEdit.setText("" + rechargeItem.getAmount());
        shortCode = rechargeItem.getOperatorCode();
        rechargeType = rechargeItem.getRechargeTypeId();
    }

    /**
     * Builds a new list with ad rows (RechargeItem(1, false)) mixed in among the reused input
     * items. A list of four or fewer items gets one ad appended. A longer list gets an ad before
     * each index that is a multiple of four, except 0. Nine items give 0,1,2,3,ad,4,5,6,7,ad,8,
     * which is eleven rows; eight items give nine rows with no trailing ad.
     */
    List<RechargeItem> insertAds(List<RechargeItem> data) {
        List<RechargeItem> modData = new ArrayList<>();
        if (data.size() <= 4) {
            modData.addAll(data);
            modData.add(new RechargeItem(1, false));
        } else {
            for (int i = 0; i < data.size(); i++) {
                if (i != 0 && i % 4 == 0) {
                    modData.add(new RechargeItem(1, false));
                }
                // In the longer branch, each real item is set to view type 0 before it is added.
                data.get(i).setViewType(0);
                modData.add(data.get(i));
            }
        }
        return modData;
    }


    /**
     * Shows a dialog that back presses and outside taps cannot dismiss, so the user must choose
     * okay (RechargeRetryDialogListener) or cancel (RechargeDialogCancelListener).
     */
    public void showDialog(String msg1,final Context mContext) {
        AlertDialog.Builder b = new AlertDialog.Builder(mContext);

        b.setCancelable(false);
        b.setMessage(msg1);

        b.setPositiveButton(mContext.getString(R.string.okay), new RechargeRetryDialogListener(this));
        b.setNegativeButton(mContext.getString(R.string.cancel_button), new RechargeDialogCancelListener(this));

        AlertDialog d = b.create();
        d.show();

    }

    /**
     * Reads the DATA1 column of the first row of the picked contact and normalises it. Whitespace
     * is removed, one leading 0 is dropped, "+91" is removed, and then countryPrefix is added. For
     * example, "0 12345 67890" becomes "01234567890", then "1234567890", then "+91 1234567890".
     * Any failure, such as an empty cursor, is only logged.
     */
    private void readContactNumber(Intent data) {
        try {
            Uri uri = data.getData();
            String[] free_prj = {
                    ContactsContract.Contacts.Data.DATA1};
            Cursor c = getContentResolver().query(uri, free_prj, null, null, null);
            c.moveToFirst();
            String phone = c.getString(c.getColumnIndex(free_prj[0]));
            phone = phone.replaceAll("\\s", "");
            if (phone.startsWith("0")) {
                phone = phone.replaceFirst("0", "");
            }
            if (phone.startsWith("+91")) {
                phone = phone.replace("+91", "");
            }
            phone = countryPrefix + phone.trim();
            mobileNumberEdit.setText(phone);
        }catch (Exception ex){
            AppUtils.logDebug("****",ex.getMessage());
        }
    }



}
