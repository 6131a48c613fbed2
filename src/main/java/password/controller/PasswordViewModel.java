/*
 * Drives the change-password form on a ChangePasswordBinding. The constructor prefills the current
 * password from the launch intent and attaches a text watcher and an eye toggle to each field. The
 * watchers copy text into oldPassword, newPassword and confirmPassword, then call
 * updateSubmitButton, which enables submit only when all three are non-empty. onSubmitClick
 * validates the fields in a fixed order and shows the first failure in errorTv. Only when every
 * check passes does attemptChangePassword send the request, and ChangePasswordCallback handles its
 * result.
 */
package password.controller;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.application.onead.R;

import add_more.Login.binding.ChangePasswordBinding;

import app.user.form.PasswordForm;

import password.activity.ChangePassword;

import utils.AppUtils;
import utils.IntentKeys;
import utils.MessageHost;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class PasswordViewModel {
    /**
     * Must be the ChangePassword activity, because this class and the listeners cast it to that
     * type.
     */
    MessageHost baseView;
    ChangePasswordBinding binding;
    /**
     * A single flag shared by all three eye toggles, not one per field. It starts false.
     */
    boolean passwordVisible;
    /**
     * These three strings are kept in step by the watchers and read only by updateSubmitButton.
     * Validation and the request read the EditTexts directly.
     */
    String oldPassword;
    String newPassword;
    String confirmPassword;
    /**
     * The watchers are created during field initialization, before the constructor body runs. They
     * only use the view model from later text callbacks.
     */
    private TextWatcher oldPasswordWatcher = new OldPasswordWatcher(this);
    private TextWatcher newPasswordWatcher = new NewPasswordWatcher(this);
    private TextWatcher confirmPasswordWatcher = new ConfirmPasswordWatcher(this);

    public PasswordViewModel(MessageHost baseView, ChangePasswordBinding binding) {
        this.baseView = baseView;
        this.binding = binding;

        binding.headerBinding.headerText.setText(baseView.getContext().getResources().getString(R.string.change_onead_password));
        binding.headerBinding.backArrowImg.setVisibility(View.VISIBLE);
        binding.headerBinding.backArrowImg.setOnClickListener(new BackClickListener(this,baseView));

        // The field is prefilled before the watchers are attached below. That setText therefore
        // triggers no watcher, but oldPassword is already assigned directly.
        Intent passIntent = ((ChangePassword)baseView).getIntent();
        if (passIntent != null) {
            oldPassword = passIntent.getStringExtra(IntentKeys.passwordKey);
            binding.oldPassEt.setText(oldPassword);
        }

        binding.oldPassEt.addTextChangedListener(oldPasswordWatcher);
        binding.newPassEt.addTextChangedListener(newPasswordWatcher);
        binding.confirmPassEt.addTextChangedListener(confirmPasswordWatcher);

        binding.currentEyeIv.setOnClickListener(new OldPasswordToggleListener(this, baseView, binding));
        binding.newEyeIv.setOnClickListener(new NewPasswordToggleListener(this, baseView, binding));
        binding.confirmEyeIv.setOnClickListener(new ConfirmPasswordToggleListener(this, baseView, binding));
    }

    /**
     * Without a network, only a message is shown. Otherwise the spinner is shown, a PasswordForm
     * is built from the EditTexts and the stored user id, and the call is enqueued.
     * ChangePasswordCallback hides the spinner.
     */
    private void attemptChangePassword() {
        if (!((ChangePassword) baseView).isNetworkAvailable()) {
            baseView.showMessage(baseView.getContext().getResources().getString(R.string.check_internet));
        } else {
            binding.loadingScreen.progressBar.setVisibility(View.VISIBLE);
            AuthApiHelper authApiHelper = ApiClient.gatewayClient(baseView.getContext()).create(AuthApiHelper.class);
            PasswordForm passwordForm = new PasswordForm();
            passwordForm.setOldpassword(binding.oldPassEt.getText().toString());
            passwordForm.setPassword(binding.newPassEt.getText().toString());
            // If the stored login data or its response is missing, the form goes out with an empty
            // user id. Otherwise the numeric id is turned into text by concatenation.
            if (Prefs.getLoginData(baseView.getContext()) != null && Prefs.getLoginData(baseView.getContext()).getResponse() != null)
                passwordForm.setUserid(Prefs.getLoginData(baseView.getContext()).getResponse().getId() + "");
            else
                passwordForm.setUserid("");

            // Sends the stored auth token, a JSON content type and the stored header value with
            // the form. enqueue runs the call asynchronously.
            authApiHelper.changePassword(passwordForm, Prefs.getString(baseView.getContext(), Prefs.authTokenKey)
                    , "application/json"
                    , Prefs.getString(baseView.getContext(), Prefs.headerValueKey))
                    .enqueue(new ChangePasswordCallback(this));
        }

    }

    /**
     * Checks run in this order, and only the first failure is shown: empty old, empty new, empty
     * confirm, mismatch, then length. Example: new "abc12" with confirm "abc12" passes the match
     * check but fails the length check at 5 < 6.
     */
    public void onSubmitClick(View view) {
        AppUtils.logDebug("onChangePassClick", "onChangePassClick");
        if (binding.oldPassEt.getText().toString().isEmpty()) { // If old password is empty
            binding.errorTv.setVisibility(View.VISIBLE);
            binding.errorTv.setText(baseView.getContext().getResources().getString(R.string.enter_old_password));

        } else if (binding.newPassEt.getText().toString().isEmpty()) { // If new password is empty
            binding.errorTv.setVisibility(View.VISIBLE);
            binding.errorTv.setText(baseView.getContext().getResources().getString(R.string.please_enter_password));

        } else if (binding.confirmPassEt.getText().toString().isEmpty()) { // If confirm password is empty
            binding.errorTv.setVisibility(View.VISIBLE);
            binding.errorTv.setText(baseView.getContext().getResources().getString(R.string.confirm_pass));

        } else if (!binding.newPassEt.getText().toString().equals(binding.confirmPassEt.getText().toString())) { // If new and confirm password different
            binding.errorTv.setVisibility(View.VISIBLE);
            binding.errorTv.setText(baseView.getContext().getResources().getString(R.string.new_password_and_confirm));

        } else if (binding.newPassEt.getText().toString().trim().length() < 6) { // New password limit validation
            binding.errorTv.setVisibility(View.VISIBLE);
            binding.errorTv.setText(baseView.getContext().getResources().getString(R.string.password_validation_6_digit));
        } else {
            attemptChangePassword();
        }
    }

    /**
     * Each watcher calls this after storing its field. TextUtils.isEmpty treats null and empty
     * alike. Example: a prefilled old password plus a typed new password still leaves
     * confirmPassword null, so submit stays disabled.
     */
    final void updateSubmitButton() {
        if (TextUtils.isEmpty(oldPassword)
                || TextUtils.isEmpty(newPassword)
                || TextUtils.isEmpty(confirmPassword)) {
            binding.submitTv.setBackground(baseView.getContext().getResources().getDrawable(R.drawable.disable_button_selector));
            binding.submitTv.setTextColor(Color.parseColor("#B9B9B9"));
            binding.submitTv.setEnabled(false);
        } else {
            binding.submitTv.setBackground(baseView.getContext().getResources().getDrawable(R.drawable.newlogin_buttonbackground));
            binding.submitTv.setTextColor(Color.parseColor("#ffffff"));
            binding.submitTv.setEnabled(true);
        }
    }
}
