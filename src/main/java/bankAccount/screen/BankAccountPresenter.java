/*
 * Drives the saved bank account screen. On construction it sets the field labels, asks for the
 * password through a dialog and wires the submit text to OpenAccountDetailListener. The password
 * from DialogCallback goes to fetchBankDetails, which posts it with the stored login id;
 * AccountDetailsCallback then fills accountResponse, name, password, userId and canEditName.
 * onEditAccount and the listener read those fields later, and edits open ChangeBankAccountActivity
 * with request code 200.
 */
package bankAccount.screen;

import add_more.Login.binding.BankDetailsBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.application.onead.R;

import bankAccount.model.UserPasswordRequest;

import rallaDex.activity.ChangeBankAccountActivity;
import rallaDex.activity.MyAccountList;
import rallaDex.response.BankAcountResponse;

import utils.AppUtils;
import utils.CallingSource;
import utils.EventNames;
import utils.MessageHost;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class BankAccountPresenter {
    MessageHost host;
    BankDetailsBinding binding;
    MyAccountList activity;
    BankAcountResponse accountResponse;
    String name;
    String password;
    int userId;
    /**
     * This is boxed and stays null until a successful fetch sets it. OpenAccountDetailListener
     * unboxes it through putBoolean.
     */
    Boolean canEditName;
    /**
     * The elapsed-realtime time of the last accepted submit tap. onSubmitClick uses it to drop
     * taps that follow within 300 ms.
     */
    private long lastClickTime = 0;
    private boolean loading = false;
    private boolean refreshing = false;


    public BankAccountPresenter(MessageHost host, BankDetailsBinding binding, MyAccountList activity) {
        this.host = host;
        this.binding = binding;
        this.activity = activity;
        initLabels();
        showPasswordDialog();
        binding.submitAccountText.setOnClickListener(new OpenAccountDetailListener(this, activity));
    }

    final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) host.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a network as available whenever any active network info exists, without checking
        // whether it is connected.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    private void initLabels() {
        binding.noDataText.setVisibility(View.INVISIBLE);
        binding.userNameText.setText(host.getContext().getResources().getString(R.string.account_holder_name));
        binding.bankAccountNoText.setText(host.getContext().getResources().getString(R.string.bank_accountno));
        binding.bankNameText.setText(host.getContext().getResources().getString(R.string.bankname));
        binding.ifscText.setText(host.getContext().getResources().getString(R.string.ifsc_code));
    }

    public void onCancelClick(View view) {
        // Returns RESULT_CANCELED with an empty intent. host.getContext() must be the
        // MyAccountList activity for these casts to work.
        Intent intent = new Intent();
        ((MyAccountList) host.getContext()).setResult(Activity.RESULT_CANCELED, intent);
        ((MyAccountList) host.getContext()).finish();
    }

    public void onSubmitClick(View view) {
        // The event is logged before the debounce check, so ignored taps are tracked too. For taps
        // at 1000 ms and 1200 ms, the second is dropped (200 < 300) and lastClickTime stays at
        // 1000.
        trackEvent(EventNames.MY_BANK_ACCOUNT, CallingSource.SUBMIT_CLICK);
        // Ignore repeated taps within 300 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 300) return;
        lastClickTime = SystemClock.elapsedRealtime();
        onEditAccount();
    }

    public void fetchBankDetails(final String password) {

        // Uses the activity's own network check, so host must be a MyAccountList. When offline, it
        // shows the message and leaves the content visible without sending a request.
        if (!((MyAccountList) host).isNetworkAvailable()) {
            host.showMessage(host.getContext().getResources().getString(R.string.check_internet));
            binding.progressBar.setVisibility(View.GONE);
            binding.parentLayout.setVisibility(View.VISIBLE);

        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.parentLayout.setVisibility(View.GONE);

            AuthApiHelper apiService = ApiClient.getClient(host.getContext()).create(AuthApiHelper.class);
            // Falls back to id 0 when the context, the stored login response or its id is null. A
            // stored id of 42 is sent as the string "42".
            int id = host.getContext() != null && Prefs.getLoginResponse(host.getContext()).getResponse() != null && Prefs.getLoginResponse(host.getContext()).getResponse().getId() != null ? Prefs.getLoginResponse(host.getContext()).getResponse().getId() : 0;
            UserPasswordRequest passwordRequest = new UserPasswordRequest();
            passwordRequest.setUserId(id + "");
            passwordRequest.setPassword(password);
            // The JSON content type and the stored auth token go as separate arguments.
            // AccountDetailsCallback handles the reply asynchronously and receives the same
            // password.
            apiService.getBankdetails(passwordRequest, "application/json", Prefs.getString(host.getContext(), Prefs.AUTH_TOKEN))
                    .enqueue(new AccountDetailsCallback(this, password));
        }
    }

    public void showPasswordDialog() {
        // The text the dialog passes to DialogCallback.onAction becomes the password for
        // fetchBankDetails.
        activity.showConfirmDialog(true, 1, 51, "", true, new DialogCallback(this));
    }

    public void hideKeyboard() {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void onEditClick(View view) {
        trackEvent(EventNames.MY_BANK_ACCOUNT, CallingSource.EDIT_CLICK);
    }

    public void onEditAccount() {
        if (!isNetworkAvailable()) {
            Toast.makeText(host.getContext(), "Turn on Internet connection!", Toast.LENGTH_SHORT).show();
            ((MyAccountList) host).finish();
        } else {
            trackEvent(EventNames.MY_BANK_ACCOUNT, CallingSource.EDIT_ACCOUNT);
            if (accountResponse != null) {
                // getResponse() is null-checked here, as in AccountDetailsCallback.
                if (accountResponse.getResponse() != null && accountResponse.getResponse().getId() != null && !accountResponse.getResponse().getId().equals("")) {
                    Intent edit_intent = new Intent();
                    // The name is taken from the text view on screen, not from the presenter's
                    // name field.
                    edit_intent.putExtra("name", binding.userNameText1.getText().toString());
                    edit_intent.putExtra("canEditName", accountResponse.getResponse().isCanEditName());
                    edit_intent.putExtra("password", password);
                    edit_intent.putExtra("id", accountResponse.getResponse().getId().intValue());
                    edit_intent.setClass(host.getContext(), ChangeBankAccountActivity.class);
                    ((MyAccountList) host.getContext()).startActivityForResult(edit_intent, 200);
                }

            } else {
                // If no reply is stored yet, the edit page opens with no extras.
                Intent edit_intent = new Intent(host.getContext(), ChangeBankAccountActivity.class);
                ((MyAccountList) host.getContext()).startActivityForResult(edit_intent, 200);
            }

        }
    }

    public void trackEvent(String s, String edit_status) {
        // The caller label goes under "calling_from", and the second argument is passed to
        // AppUtils.logFirebaseEvent along with the bundle.
        Bundle params = new Bundle();
        params.putString("calling_from", s);
        AppUtils.logFirebaseEvent(host.getContext(), params, edit_status);
    }
}
