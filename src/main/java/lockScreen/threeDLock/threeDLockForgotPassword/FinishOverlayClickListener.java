/*
 * Click handler that clears the stored lock value and lock type, broadcasts a local
 * "finish_overlay" action, asks the fragment's overlay host to close the overlay, then starts
 * OverlayService from the application context.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import service.OverlayService;

import utils.AnalyticsHelper;

class FinishOverlayClickListener implements View.OnClickListener {
    final SelectSecurityTypeFragment fragment;

    FinishOverlayClickListener(SelectSecurityTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AnalyticsHelper.putString(this.fragment.getActivity(), AnalyticsHelper.LOCK_VALUE_KEY, "");
        AnalyticsHelper.putString(this.fragment.getActivity(), AnalyticsHelper.LOCK_TYPE_KEY, "");
        Intent mIntent = new Intent();
        mIntent.setAction("finish_overlay");
        this.fragment.localBroadcastManager.sendBroadcast(mIntent);
        this.fragment.overlayHost.finishOverlay();
        Context mContext = this.fragment.getActivity().getApplicationContext();
        if (mContext != null) {
            Intent intent = new Intent(mContext, OverlayService.class);
            // From API 26, a service started while the app may be in the background must be
            // started with startForegroundService, and that service must then call startForeground
            // promptly.
            if (Build.VERSION.SDK_INT >= 26) {
                mContext.startForegroundService(intent);
            } else {
                mContext.startService(intent);
            }
        }
    }
}
