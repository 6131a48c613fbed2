/*
 * Entry screen of the recovery flow: each of the three option rows, the close icon and the cancel
 * text gets its own listener built with this fragment. The host activity must implement both
 * LockFlowHost and ForgotLockOverlayCallback, since onAttach casts it to each.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.application.onead.R;

/**
 * First step of the forgot-lock flow: recover by e-mail, mobile number or security questions, or
 * close the flow.
 */
public class ForgotLockPassSelectOption extends Fragment {

    LockFlowHost host;
    ForgotLockOverlayCallback callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // host and callback are the same activity object seen through two interfaces.
        host = (LockFlowHost) getActivity();
        callback = (ForgotLockOverlayCallback) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_lock_select_option, null);
        view.findViewById(R.id.ll_option_email).setOnClickListener(new SelectOptionEmailClickListener(this));
        view.findViewById(R.id.ll_option_mobile).setOnClickListener(new SelectOptionMobileClickListener(this));
        view.findViewById(R.id.ll_option_security_question).setOnClickListener(new SelectOptionSecurityQuestionClickListener(this));
        // The close icon and the cancel text use separate listener classes, so each can be changed
        // on its own.
        view.findViewById(R.id.iv_close_select_option).setOnClickListener(new SelectOptionCloseClickListener(this));
        view.findViewById(R.id.tv_cancel_select_option).setOnClickListener(new SelectOptionDismissClickListener(this));
        return view;
    }
}
