/*
 * Collects bank account details (holder name, account number entered twice, branch, IFSC and
 * area), validates them, and posts them to saveAccountdetails with the stored auth token.
 * Submitting goes through fetchOrSubmit. With no password from the intent and valid input, it
 * first opens a confirmation dialog handled by ConfirmDialogListener; otherwise it calls
 * submitDetails, which validates again before saving. The intent's KEY_CAN_EDIT_NAME extra decides
 * whether the name is locked to a supplied value and which result code a back press returns.
 */
package withdrawBalance.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.application.onead.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

import app.withdraw.request.BankDetailsRequest;
import app.base.BaseActivity;
import utils.AppUtils;
import utils.BannerAdLoader;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class FillAccountDetail extends BaseActivity implements View.OnClickListener {
    private EditText areaField, accountField, branchField, ifscField,
            confirmAccountField;
    RelativeLayout loadingLayout;
    TextView submitButton, errorView, nameErrorView;
    EditText nameField = null;
    /**
     * Cached field texts read by updateSubmitButton; submitDetails reads the fields into its own
     * local copies instead.
     */
    String nameText, accountText, branchText, ifscText;

    private String password;
    private TextView headerTitle;
    private LinearLayout adsLayout;

    /**
     * Set when the caller passed KEY_CAN_EDIT_NAME; decides the result sent back on back press.
     */
    private boolean canEditName = false;

    private TextWatcher nameWatcher = new AccountFieldWatcher(this);
    private TextWatcher accountWatcher = new NameFieldWatcher(this);
    private TextWatcher confirmWatcher = new SecondFieldWatcher(this);
    private TextWatcher ifscWatcher = new ThirdFieldWatcher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.enter_account_detailactivity);
        initViews();
        hideKeyboard();
        new BannerAdLoader().loadSpot(adsLayout, 603, this);
    }

    /**
     * Accepts exactly 11 characters: four letters, a literal 0, then six letters or digits.
     * "ABCD0123456" passes, while "ABCD1123456" fails on the fifth character. A null code makes
     * the matcher throw, which is caught and reported as invalid.
     */
    private boolean isValidIfsc(String ifscCode) {
        try {
            String regex = "^[A-Za-z]{4}[0]{1}[\\dA-Za-z]{6}$";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(ifscCode);

            return matcher.matches();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Reads the fields afresh, trims only the name and sends an empty bank name. If validation
     * fails, validateInputs has already shown the error and nothing is sent.
     */
    final void submitDetails(String password) {
        String nameText = nameField.getText().toString().trim();

        String accountText = accountField.getText().toString();
        String branchText = branchField.getText().toString();
        String ifscText = ifscField.getText().toString();
        if (validateInputs()) {
            try {
                if (isNetworkAvailable()) {
                    saveAccountDetails(nameText, accountText, "", branchText, ifscText, password);
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void fetchOrSubmit() {

        // With a password present, or with invalid input, control falls to the else branch.
        // submitDetails then validates again, so invalid input still ends in an error message
        // rather than a request.
        if (TextUtils.isEmpty(password) && validateInputs()) {
            requestAccountCheck();
        } else {
            if (isNetworkAvailable()) {
                submitDetails(password);
            } else {
                AppUtils.showLongToast(this, getResources().getString(R.string.check_internet));
            }
        }
    }

    /**
     * Enables the button only when all four cached texts are non-empty. TextUtils.isEmpty counts
     * null as empty, so the button stays disabled until every text has been recorded.
     */
    final void updateSubmitButton() {

        if (!TextUtils.isEmpty(nameText) && !TextUtils.isEmpty(accountText)
                && !TextUtils.isEmpty(branchText) && !TextUtils.isEmpty(ifscText)) {
            submitButton.setBackground(getResources().getDrawable(R.drawable.newlogin_buttonbackground));
            submitButton.setTextColor(Color.parseColor("#ffffff"));
            submitButton.setEnabled(true);
        } else {
            submitButton.setBackground(getResources().getDrawable(R.drawable.disable_button_selector));
            submitButton.setTextColor(Color.parseColor("#B9B9B9"));
            submitButton.setEnabled(false);
        }
    }

    private void initViews() {

        areaField = findViewById(R.id.ed_Area);
        nameField = findViewById(R.id.ed_name);
        accountField = findViewById(R.id.ed_accont_num);
        branchField = findViewById(R.id.ed_branch);
        ifscField = findViewById(R.id.ed_ifsc);
        // Must run after ifscField is bound; it appends an upper-casing filter to the filters the
        // field already has.
        setIfscAllCaps();
        loadingLayout = findViewById(R.id.loading_screen);
        ImageView backButton = findViewById(R.id.back_arrow_img);
        headerTitle = findViewById(R.id.header_tv);
        backButton.setVisibility(View.VISIBLE);
        TextView noteTextView = findViewById(R.id.tv_error_ed_acc_no);
        TextView noteTextView1 = findViewById(R.id.tv_error_ed_ifsc_code);
        submitButton = findViewById(R.id.tv_submitAccount);
        confirmAccountField = findViewById(R.id.ed_verif_accont_num);
        nameErrorView = findViewById(R.id.tv_error_ed_name);
        errorView = findViewById(R.id.tv_error);
        adsLayout = findViewById(R.id.ll_ads);

        // Builds a bold, coloured "note" prefix and joins it to each hint string, which
        // Html.fromHtml then renders.
        String openTag = "<font color='#FF4A4A4A'>";
        String noteStart = "<b>";
        String noteEnd = "</b>";

        String closeTag = "</font>";

        String note = openTag + noteStart + getResources().getString(R.string.note) + noteEnd + closeTag;

        noteTextView.setText(Html.fromHtml(note + " " + getResources().getString(R.string.note_enter_zero)));
        noteTextView1.setText(Html.fromHtml(note + " " + getResources().getString(R.string.note_fifth_character_ifsc_code)));
        nameErrorView.setText(Html.fromHtml(note + " " + getResources().getString(R.string.tv_ed_name_error)));

        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Runs after headerTitle and nameField are bound, because it writes to both.
        readIntentData();

        // Copies the existing filters, which already include the one from setIfscAllCaps, into an
        // array one element longer and adds an AllCaps at the end, so any length or other filters
        // stay in force.
        InputFilter[] oldFilters = ifscField.getFilters();
        InputFilter[] newFilters = new InputFilter[oldFilters.length + 1];
        System.arraycopy(oldFilters, 0, newFilters, 0, oldFilters.length);
        newFilters[oldFilters.length] = new InputFilter.AllCaps();
        ifscField.setFilters(newFilters);

        nameField.addTextChangedListener(nameWatcher);
        accountField.addTextChangedListener(accountWatcher);
        ifscField.addTextChangedListener(ifscWatcher);
        confirmAccountField.addTextChangedListener(confirmWatcher);
    }

    /**
     * ConfirmDialogListener, given this activity, handles the dialog's outcome.
     */
    private void requestAccountCheck() {
        showConfirmDialog(false, 1,
                52, "", true,
                new ConfirmDialogListener(this));
    }

    private void setIfscAllCaps() {
        InputFilter[] filterArray = ifscField.getFilters();
        InputFilter[] newFilterArray = new InputFilter[filterArray.length + 1];
        System.arraycopy(filterArray, 0, newFilterArray, 0, filterArray.length);
        newFilterArray[filterArray.length] = new InputFilter.AllCaps();
        ifscField.setFilters(newFilterArray);
    }

    private void readIntentData() {
        Intent intent = getIntent();

        // The presence of the extra alone sets canEditName, whatever its value. The password is
        // read only in this case; without the extra it stays null, and fetchOrSubmit goes through
        // the confirmation dialog.
        if (intent != null && intent.hasExtra("KEY_CAN_EDIT_NAME")) {
            canEditName = true;

            // A false value locks the name field and fills it with KEY_ACC_NAME, or with empty
            // text when that extra is absent.
            if (!intent.getBooleanExtra("KEY_CAN_EDIT_NAME", true)) {
                disableEditing(nameField);
                nameField.setText(AppUtils
                        .emptyIfNull(getIntent().getStringExtra("KEY_ACC_NAME")));
            }

            password = intent.getStringExtra("password");
        }

        headerTitle.setText(getResources().getString(R.string.my_bank_account));
    }

    private void disableEditing(EditText editText) {
        // Clearing the key listener as well as focus and enabled state stops any typing into the
        // field.
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setCursorVisible(false);
        editText.setKeyListener(null);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, whose message replaces the text
     * of the single errorView. The order is: name non-empty, account at least 6 characters,
     * confirmation at least 5, both numbers identical as typed, IFSC non-empty, then the IFSC
     * pattern. For example, account "123456" with confirmation "12345" passes the length checks
     * but fails on the mismatch.
     */
    private boolean validateInputs() {
        if (nameField.getText().toString().length() < 1) {

            errorView.setVisibility(View.VISIBLE);
            errorView.setText(getResources().getString(R.string.enter_name));
            return false;
        } else if (accountField.getText().toString().length() < 6) {

            errorView.setVisibility(View.VISIBLE);
            errorView.setText(getResources().getString(R.string.valid_account));
            return false;
        } else if (confirmAccountField.getText().toString().length() < 1 || confirmAccountField.getText().toString().length() < 5) {

            errorView.setVisibility(View.VISIBLE);
            errorView.setText(getResources().getString(R.string.valid_account_confirm));
            return false;
        } else if (!accountField.getText().toString().equals(confirmAccountField.getText().toString())) {

            errorView.setVisibility(View.VISIBLE);
            errorView.setText(getResources().getString(R.string.account_not_match));
            return false;
        } else if (ifscField.getText().toString().length() < 1) {

            errorView.setVisibility(View.VISIBLE);
            errorView.setText(getResources().getString(R.string.enter_ifsc_code));
            return false;
        } else if (!isValidIfsc(ifscField.getText().toString())) {

            errorView.setVisibility(View.VISIBLE);
            errorView.setText(getResources().getString(R.string.valid_ifsc_code));
            return false;
        } else return true;

    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with the password only to callers that passed KEY_CAN_EDIT_NAME; other
        // callers get RESULT_CANCELED.
        if (canEditName) {
            setResult(RESULT_OK, new Intent().putExtra("password", password));
        } else {
            setResult(RESULT_CANCELED, new Intent());
        }

        finish();
    }

    @Override
    public void onClick(View view) {

        int resId = view.getId();

        switch (resId) {
            case R.id.back_arrow_img:
                onBackPressed();
                break;

            case R.id.tv_submitAccount:
                fetchOrSubmit();
                break;
        }
    }

    private void saveAccountDetails(String name, String account, String balance,
                                    String branch, String ifsc, String password) throws JSONException {
        // The loading overlay is shown before the request is sent, and SaveAccountCallback, given
        // the password, handles the reply.
        loadingLayout.setVisibility(View.VISIBLE);
        AuthApiHelper helper = ApiClient.getClient(this).create(AuthApiHelper.class);
        BankDetailsRequest request = new BankDetailsRequest();
        request.setUserid(Prefs.getUser(this).getResponse().getId() + "");
        request.setName(name);
        request.setAccount(account);
        // The parameter named balance is sent as the bank name; submitDetails passes it as an
        // empty string.
        request.setBankname(balance);
        request.setBranch(branch);
        // IFSC is upper-cased again here on top of the input filter. State comes from the trimmed
        // area field, and locality is sent empty.
        request.setIfsc(ifsc.toUpperCase());
        request.setState(areaField.getText().toString().trim());
        request.setLocality("");
        request.setPassword(password);

        helper.saveAccountdetails(request, "application/json", Prefs.getString(this, Prefs.KEY_AUTH_TOKEN))
                .enqueue(new SaveAccountCallback(this, password));
    }
}
