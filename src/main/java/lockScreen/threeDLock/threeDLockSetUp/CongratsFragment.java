/*
 * Shows the screen reached when lock setup is complete. onCreateView makes the back arrow and back
 * text close the activity and sends the main button to CongratsButtonListener. It reads the flow
 * type from the arguments to choose the message and button text. In the set_up flow the button
 * calls startOverlayService, which copies the temporary PIN and pattern from Prefs into
 * AnalyticsHelper and starts OverlayService. In any other flow the button calls
 * openSecurityChoice.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseFragment;

import com.application.onead.R;

import lockScreen.threeDLock.threeDLockForgotPassword.KeyboardVisibilityHelper;

import service.OverlayService;

import utils.AnalyticsHelper;
import utils.Prefs;

public class CongratsFragment
        extends BaseFragment {
    /**
     * Null when there are no arguments or no set_up entry. CongratsButtonListener treats null like
     * any value other than set_up.
     */
    String flowType;
    private KeyboardVisibilityHelper keyboardHelper;

    public void startOverlayService() {
        // PatternSetupListener and CreatePinListener each blank the other type's temporary entry,
        // so after a completed setup one of these two copied values is empty.
        String pin = Prefs.getString(getActivity(), Prefs.tempPin);
        String pattern = Prefs.getString(getActivity(), Prefs.tempPattern);
        AnalyticsHelper.putString(getActivity(), AnalyticsHelper.pin, pin);
        AnalyticsHelper.putString(getActivity(), AnalyticsHelper.pattern, pattern);
        Context applicationContext = getActivity().getApplicationContext();
        // The service is started from the application context rather than the activity, which
        // finish() ends right after in the set_up path.
        if (applicationContext != null) {
            Intent intent = new Intent(applicationContext, OverlayService.class);
            // From API 26 the service is launched with startForegroundService, which requires the
            // service to call startForeground soon after. Older versions use plain startService.
            if (Build.VERSION.SDK_INT >= 26) {
                applicationContext.startForegroundService(intent);
            } else {
                applicationContext.startService(intent);
            }
        }
    }

    /**
     * Performs the same container replacement as the confirmation screens, with no back-stack
     * entry.
     */
    public void openSecurityChoice() {
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        SecurityQuestionSetUpFragment securityQuestionSetUpFragment = new SecurityQuestionSetUpFragment();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_security_screen_container, securityQuestionSetUpFragment);
        transaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_congrats, null);
        TextView textView = (TextView) inflate.findViewById(R.id.header_tv);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.back_arrow_img);
        imageView.setVisibility(View.VISIBLE);
        ((TextView) inflate.findViewById(R.id.tv_back)).setOnClickListener(new CongratsBackTextListener(this));
        imageView.setOnClickListener(new CongratsBackArrowListener(this));
        TextView messageView = (TextView) inflate.findViewById(R.id.tv_msg1);
        TextView emailButton = (TextView) inflate.findViewById(R.id.btn_set_email);
        emailButton.setOnClickListener(new CongratsButtonListener(this));
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The argument key and the value it is compared with are both set_up.
            this.flowType = arguments.getString("set_up");
            // Only the set_up flow switches the message to congrats and the button to done.
            // Otherwise the layout's own texts stay.
            if (this.flowType != null && this.flowType.equals("set_up")) {
                messageView.setText(getActivity().getResources().getString(R.string.congrats));
                emailButton.setText(getActivity().getResources().getString(R.string.done));
            }
        }
        textView.setText(getResources().getString(R.string.setup_lock_complete));
        showBanner(26);
        RelativeLayout rootLayout = inflate.findViewById(R.id.db1_root);
        this.keyboardHelper = new KeyboardVisibilityHelper(rootLayout, (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE), getActivity());
        this.keyboardHelper.init();
        return inflate;
    }
}
