/*
 * Shows the registered e-mail address from the saved user data and wires the send, other-option,
 * change-option and error-close controls to listeners built with this fragment. sendLockPassword
 * switches the screen to its loading state and sends a LockPasswordRequest with the saved access
 * token; EmailRequestCallback gets the answer and this fragment. onCreateView must have run before
 * sendLockPassword, since it fills the view fields that method uses.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.application.onead.R;

import lockScreen.threeDLock.threeDLockForgotPassword.request.LockPasswordRequest;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

/**
 * Recovery by e-mail: the saved PIN or pattern is sent to the registered e-mail address and then
 * asked for as the verification code.
 */
public class ForgotLockPassEmail extends Fragment {

    LockFlowHost host;
    ForgotLockOverlayCallback callback;
    LocalBroadcastManager broadcastManager;
    LinearLayout mainLayout;
    LinearLayout errorLayout;
    ProgressBar progressBar;
    TextView titleView;
    /**
     * The lock value that is sent, set by EmailSubmitClickListener.
     */
    String email;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both fields point to the same activity, which must implement both interfaces or attach
        // throws ClassCastException.
        host = (LockFlowHost) getActivity();
        callback = (ForgotLockOverlayCallback) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_lock_email, null);
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        mainLayout = (LinearLayout) view.findViewById(R.id.ll_email_main);
        errorLayout = (LinearLayout) view.findViewById(R.id.ll_email_error);
        progressBar = (ProgressBar) view.findViewById(R.id.pb_email);
        titleView = (TextView) view.findViewById(R.id.tv_email_error);
        String emailId = "";
        // Each level of the saved user data is checked for null, so a missing profile, response or
        // address leaves emailId at its initial value for both the label and the send listener.
        if (Prefs.getUserData(getActivity()) != null && Prefs.getUserData(getActivity()).getResponse() != null
                && Prefs.getUserData(getActivity()).getResponse().getEmail() != null) {
            emailId = Prefs.getUserData(getActivity()).getResponse().getEmail();
        }
        ((TextView) view.findViewById(R.id.tv_registered_email)).setText(emailId);
        view.findViewById(R.id.btn_send_email).setOnClickListener(new EmailSubmitClickListener(this, emailId));
        view.findViewById(R.id.tv_other_option).setOnClickListener(new EmailOptionRetryClickListener(this));
        view.findViewById(R.id.tv_change_option).setOnClickListener(new EmailChangeToOptionClickListener(this));
        view.findViewById(R.id.iv_email_error_close).setOnClickListener(new EmailErrorDismissClickListener(this));
        return view;
    }

    /**
     * Asks the server to mail lockValue to emailId; EmailRequestCallback shows the answer.
     */
    public void sendLockPassword(String emailId, String lockValue) {
        // The main and error panels are hidden and only the progress bar shows; nothing in this
        // method makes them visible again.
        mainLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        LockPasswordRequest request = new LockPasswordRequest();
        request.setEmailId(emailId);
        request.setPassword(lockValue);
        AuthApiHelper apiHelper = ApiClient.getClient(getActivity()).create(AuthApiHelper.class);
        // The call is handed to enqueue with an EmailRequestCallback, so this method returns
        // without waiting for the answer; the access token and "application/json" go in as
        // separate arguments.
        apiHelper.SendLockPassword(request, Prefs.getString(getActivity(), Prefs.ACCESS_TOKEN), "application/json")
                .enqueue(new EmailRequestCallback(this));
    }
}
