/*
 * Handles a failed reCAPTCHA request on the forgot-password screen. Only an ApiException gets a
 * response: the layout is hidden, a generic error is shown, and an analytics event records the
 * exception message with the current date. Any other exception type is ignored.
 */
package loginRegistration.activity;

import android.os.Bundle;
import android.view.View;

import com.application.onead.R;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;

import utils.AppUtils;
import utils.BannerAdLoader;

class RecaptchaFailureListener implements OnFailureListener {
    final ForgotPasswordNewActivity activity;

    RecaptchaFailureListener(ForgotPasswordNewActivity forgotPasswordNewActivity) {
        this.activity = forgotPasswordNewActivity;
    }

    @Override
    public void onFailure(Exception exc) {
        if (exc instanceof ApiException) {
            this.activity.mainLayout.setVisibility(View.GONE);
            this.activity.errorText.setVisibility(View.VISIBLE);
            this.activity.errorText.setText(this.activity.getString(R.string.something_wrong));
            ApiException apiException = (ApiException) exc;
            Bundle bundle = new Bundle();
            // The event id joins a prefix, the message and a date suffix; a message x gives
            // Recapta_Error$x_date_ followed by the date.
            bundle.putString("event_id", "Recapta_Error$" + apiException.getMessage() + "_date_" + AppUtils.getCurrentDate());
            AppUtils.logFirebaseEvent(this.activity, bundle, BannerAdLoader.bannerTrackingTag);
        }
    }
}
