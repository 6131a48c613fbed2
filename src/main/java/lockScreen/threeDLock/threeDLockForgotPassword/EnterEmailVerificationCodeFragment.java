/*
 * Builds the screen where the user types the code received by e-mail. It inflates the layout and
 * wires a text watcher plus submit, resend and back listeners, each constructed with this fragment
 * and the views it needs. A keyboard visibility helper is then set up to drive a layout listener
 * that gets the back row.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

/**
 * Asks for the code sent by e-mail; a matching code leads on to choosing the new lock type.
 */
public class EnterEmailVerificationCodeFragment extends Fragment {

    LockFlowHost host;
    KeyboardVisibilityHelper keyboardHelper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity must implement LockFlowHost, or this cast throws ClassCastException during
        // attach.
        host = (LockFlowHost) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params from the XML root are not resolved against
        // container.
        View view = inflater.inflate(R.layout.fragment_enter_verification_code, null);
        EditText codeInput = (EditText) view.findViewById(R.id.et_verification_code);
        TextView errorText = (TextView) view.findViewById(R.id.tv_verification_error);
        LinearLayout backLayout = (LinearLayout) view.findViewById(R.id.ll_back_verification);
        codeInput.addTextChangedListener(new EnterEmailVerificationCodeTextWatcher(this, errorText));
        view.findViewById(R.id.btn_submit_code).setOnClickListener(new EnterEmailVerificationSubmitClickListener(this, codeInput, errorText));
        view.findViewById(R.id.tv_resend_code).setOnClickListener(new EnterEmailVerificationResendClickListener(this));
        view.findViewById(R.id.tv_back_verification).setOnClickListener(new EnterEmailVerificationEmailClickListener(this));
        // The helper gets the root view, the input method service and the activity; its listener
        // is set before init is called.
        keyboardHelper = new KeyboardVisibilityHelper(view, (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE), getActivity());
        keyboardHelper.setKeyboardListener(new EnterEmailVerificationLayoutListener(this, backLayout));
        keyboardHelper.init();
        return view;
    }
}
