/*
 * Link handler on EnterOtpCreatePassword that starts Privacy as a plain activity, with no extras
 * and no result, leaving the OTP screen and its input underneath.
 */
package loginRegistration.activity;

import android.content.Intent;
import android.view.View;

import privacy.Privacy;

/**
 * Opens the privacy screen over EnterOtpCreatePassword.
 */
class PrivacyClickListener implements View.OnClickListener {
    final EnterOtpCreatePassword owner;

    PrivacyClickListener(EnterOtpCreatePassword owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.startActivity(new Intent(owner, Privacy.class));
    }
}
