/*
 * Uses the sign-up activity both as the Context for the explicit Intent and as its launcher,
 * placing the terms screen above sign-up. The sign-up activity is not finished, so back returns to
 * it.
 */
package loginRegistration.activity;

import android.content.Intent;
import android.view.View;

import termAndCondition.TermandCondiion;

/**
 * Opens the terms and conditions screen from sign-up.
 */
class CreatePasswordSignUpTermsClickListener implements View.OnClickListener {
    final CreatePasswordSignUp activity;

    CreatePasswordSignUpTermsClickListener(CreatePasswordSignUp createPasswordSignUp) {
        this.activity = createPasswordSignUp;
    }

    @Override
    public void onClick(View view) {
        // Started without a result, so returning does not change the checkbox.
        Intent intent = new Intent(this.activity, TermandCondiion.class);
        this.activity.startActivity(intent);
    }
}
