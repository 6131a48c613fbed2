/*
 * Handles the welcome slide's main button in two stages. While the system screen lock is still
 * active, a tap swaps the overlay for the screenshot image, fetches the screenshot through getData
 * when online, changes the three texts to removal instructions and sets returnedFromReset. A tap
 * made while that flag is already set also opens the system new-password screen. Once the system
 * lock is off, a tap opens the security question screen or the password screen directly.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.application.onead.R;

import utils.AppUtils;

class RemoveLockClickListener implements View.OnClickListener {
    final WelcomeSlideFragment fragment;
    final TextView statusText;
    final Button actionButton;
    final TextView removeText;

    RemoveLockClickListener(WelcomeSlideFragment fragment, TextView statusText, Button actionButton, TextView removeText) {
        this.fragment = fragment;
        this.statusText = statusText;
        this.actionButton = actionButton;
        this.removeText = removeText;
    }

    @Override
    public void onClick(View v) {

        if (!AppUtils.isScreenLockDisabled(fragment.getActivity())) {
            fragment.overlayImage.setVisibility(View.GONE);
            fragment.screenshotImage.setVisibility(View.VISIBLE);
            if (fragment.isNetworkAvailable()) {
                fragment.getData();
            } else {
                Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
            }

            statusText.setVisibility(View.VISIBLE);
            statusText.setText(fragment.getActivity().getResources().getString(R.string.get_faster_service));
            actionButton.setText(fragment.getActivity().getResources().getString(R.string.remove_system_lock));
            removeText.setText(fragment.getActivity().getResources().getString(R.string.remove_lock));

            // On the first tap the flag is still false, so that tap only shows the instructions.
            // The flag set below makes a later tap, before onResume clears it, open the settings
            // screen.
            if (fragment.returnedFromReset) {
                Intent restorePanelIntent = new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD);
                fragment.startActivity(restorePanelIntent);
            }
            fragment.returnedFromReset = true;
        } else {
            // Makes the same choice as WelcomeSlideFragment.onResume: with no saved questions, go
            // to the security question screen, otherwise to the password screen.
            if (TextUtils.isEmpty(fragment.savedQuestion1) && TextUtils.isEmpty(fragment.savedQuestion2)) {
                fragment.showSecurityAnswerScreen();
            } else {
                fragment.showPasswordScreen();
            }
        }
    }
}
