/*
 * Fills a formatted message with the phone number stored in Prefs and offers a back link whose
 * listener is given this fragment. host holds the activity cast to LockFlowHost.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.onead.R;

import utils.Prefs;

/**
 * Recovery by mobile number: shows the registered number to contact support from, and goes back
 * to the options.
 */
public class ForgotLockPassMobile extends Fragment {

    LockFlowHost host;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (LockFlowHost) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_lock_mobile, null);
        TextView numberText = (TextView) view.findViewById(R.id.tv_registered_mobile);
        // The stored number is passed as a format argument to the string resource, which places it
        // inside the message text.
        numberText.setText(getResources().getString(R.string.forgot_lock_mobile_message, Prefs.getString(getActivity(), Prefs.PHONE_NUMBER)));
        view.findViewById(R.id.tv_back_mobile).setOnClickListener(new MobileBackClickListener(this));
        return view;
    }
}
