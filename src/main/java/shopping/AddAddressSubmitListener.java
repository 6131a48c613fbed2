/*
 * Submit click handler: it sends the address only when validateForm passes and a network is
 * available, and shows a no-internet toast when offline.
 */
package shopping;

import android.view.View;

import com.application.onead.R;

import utils.AppUtils;

class AddAddressSubmitListener implements View.OnClickListener {
    final AddAddressActivity activity;

    AddAddressSubmitListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateForm()) {
            if (activity.isNetworkConnected()) {
                // The progress layout stays visible until a response callback hides it again.
                activity.progressLayout.setVisibility(View.VISIBLE);

                activity.submitAddress();
            } else {
                AppUtils.showLongToast(activity, activity.getString(R.string.no_ineternet_found));
            }
        }
    }
}
