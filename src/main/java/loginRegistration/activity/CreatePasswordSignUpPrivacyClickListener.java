/*
 * Keeps a reference to the sign-up activity and uses it both to build the explicit Intent for the
 * privacy class and to start it, so the privacy screen opens above sign-up in the same task.
 */
package loginRegistration.activity;

import android.content.Intent;
import android.view.View;

import privacy.Privacy;

/**
 * Opens the privacy policy screen from sign-up.
 */
class CreatePasswordSignUpPrivacyClickListener implements View.OnClickListener {
    final CreatePasswordSignUp activity;

    CreatePasswordSignUpPrivacyClickListener(CreatePasswordSignUp createPasswordSignUp) {
        this.activity = createPasswordSignUp;
    }

    @Override
    public void onClick(View view) {
        // Started without a result; the sign-up state stays as it was.
        Intent intent = new Intent(this.activity, Privacy.class);
        this.activity.startActivity(intent);
    }
}
