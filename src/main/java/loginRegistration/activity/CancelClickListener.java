/*
 * Click handler that closes the registration screen as cancelled. It hands an empty Intent back to
 * its caller with RESULT_CANCELED.
 */
package loginRegistration.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final NewUserRegistrationActivity activity;
    CancelClickListener(NewUserRegistrationActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        activity.setResult(Activity.RESULT_CANCELED, intent);
        activity.finish();
    }
}
