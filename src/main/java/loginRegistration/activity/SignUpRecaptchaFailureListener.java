/*
 * Handles a failed reCAPTCHA request during sign-up. Only an ApiException gets a response: the
 * progress bar stops, tvError shows a generic message, and an analytics event records the
 * exception message and current date under the banner tracking tag. Other exception types are
 * ignored.
 */
package loginRegistration.activity;

import android.os.Bundle;
import android.view.View;

import com.application.onead.R;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;

import utils.AppUtils;
import utils.BannerAdLoader;

class SignUpRecaptchaFailureListener implements OnFailureListener {
    final CreatePasswordSignUp activity;

    SignUpRecaptchaFailureListener(CreatePasswordSignUp createPasswordSignUp) {
        this.activity = createPasswordSignUp;
    }

    @Override
    public void onFailure(Exception exc) {
        if (exc instanceof ApiException) {
            this.activity.binding.loadingLayout.progressBar.setVisibility(View.GONE);
            this.activity.binding.tvError.setVisibility(View.VISIBLE);
            this.activity.binding.tvError.setText(this.activity.getString(R.string.something_wrong));
            ApiException apiException = (ApiException) exc;
            Bundle bundle = new Bundle();
            // Built like the forgot-password event id: a prefix, the message, then _date_ and the
            // date.
            bundle.putString("event_id", "Recapta_Error$" + apiException.getMessage() + "_date_" + AppUtils.getCurrentDate());
            AppUtils.logFirebaseEvent(this.activity, bundle, BannerAdLoader.bannerTrackingTag);
        }
    }
}
