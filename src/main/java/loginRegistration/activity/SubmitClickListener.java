/*
 * Closes the sign-up password screen when clicked, by handing the whole action to
 * CreatePasswordSignUp.finishWithCancel.
 */
package loginRegistration.activity;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final CreatePasswordSignUp activity;

    SubmitClickListener(CreatePasswordSignUp createPasswordSignUp) {
        this.activity = createPasswordSignUp;
    }

    @Override
    public void onClick(View view) {
        this.activity.finishWithCancel();
    }
}
