/*
 * Password prompt shown as a dialog fragment, with verify, cancel and forgot-password actions plus
 * a banner ad in a child fragment. newInstance packs the type, key and forgot-link flag into the
 * arguments and stores the caller's callback in a static field, so every instance and the
 * package's listener classes report to whichever callback was set last. The listeners reach back
 * into this fragment through its package-visible fields and submitPassword.
 */
package utils;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.application.onead.R;

// Dialog that asks the user to enter their password
public class PasswordVerifyDialog extends DialogFragment {
    TextInputLayout passwordLayout;
    /**
     * Package-visible; PasswordDialogConfirmListener reads its window token to hide the keyboard.
     */
    EditText passwordInput;
    /**
     * Static, so it outlives any one dialog and is replaced by each newInstance call.
     */
    static InfoPopupDialog.InfoPopupCallback callback;
    private TextView forgotPasswordLabel;

    private TextWatcher textWatcher = new PasswordTextWatcher(this);

    public  PasswordVerifyDialog() {
    }

    final void submitPassword() {
        // Whitespace-only input counts as empty, e.g. "  " trims to length 0 and shows the error
        // instead; a non-blank entry is passed on untrimmed, so " abc " reaches onAction with its
        // spaces.
        if (passwordInput.getText().toString().trim().length() > 0) {
            this.getDialog().dismiss();
            if (callback != null) {
                // The keyboard is hidden and the window's soft-input state cleared before
                // onAction, which receives the dialog as well as the text.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
                this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                callback.onAction(passwordInput.getText().toString(), this.getDialog());
            }
        } else {
            passwordLayout.setError(getContext().getString(R.string.enter_password_small));
        }

    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.password_editaccount, container, false);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        passwordLayout = (TextInputLayout) rootView.findViewById(R.id.ti_password);
        passwordInput = (EditText) rootView.findViewById(R.id.et_verifaction);
        forgotPasswordLabel = (TextView) rootView.findViewById(R.id.tvForgotPassword);
        TextView verifyText = (TextView) rootView.findViewById(R.id.txt_verification);
        TextView cancelText = (TextView) rootView.findViewById(R.id.txt_cancel);
        passwordInput.addTextChangedListener(textWatcher);
        // Transparent window background, so only the inflated layout's own drawing is visible.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Fragment fragment = new BannerAdFragment();
        Bundle bundle = new Bundle();
        // getArguments() is read without a null check, so the dialog must be built with
        // newInstance; type and key are copied to the banner fragment, 0 if missing.
        bundle.putInt("type", this.getArguments().getInt("type"));
        bundle.putInt("key", this.getArguments().getInt("key"));
        fragment.setArguments(bundle);
        // The forgot-password link defaults to hidden when the flag is absent.
        if (this.getArguments().getBoolean("isShowForgotPassword", false)) {
            forgotPasswordLabel.setVisibility(View.VISIBLE);
        } else {
            forgotPasswordLabel.setVisibility(View.GONE);
        }
        // The banner goes into frame_layout_banner_loader of the inflated layout, replacing
        // whatever fragment was there.
        getChildFragmentManager().beginTransaction().replace(R.id.frame_layout_banner_loader, fragment).addToBackStack(null).commit();

        verifyText.setOnClickListener(new VerifyPasswordClickListener(this));
        passwordInput.setOnEditorActionListener(new PasswordEditorActionListener(this));
        cancelText.setOnClickListener(new PasswordDialogConfirmListener(this));
        forgotPasswordLabel.setOnClickListener(new ForgotPasswordClickListener(this));
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public static PasswordVerifyDialog newInstance(boolean isForgotPassword, String text, int type, InfoPopupDialog.InfoPopupCallback clickMethod, boolean dual, int key) {
        PasswordVerifyDialog pdfViewerDialog = new PasswordVerifyDialog();
        Bundle args = new Bundle();
        args.putString("text", text);
        args.putInt("type", type);
        args.putInt("key", key);
        args.putBoolean("isShowForgotPassword", isForgotPassword);

        args.putBoolean("dual", dual);
        callback = clickMethod;
        pdfViewerDialog.setArguments(args);
        return pdfViewerDialog;
    }
}
