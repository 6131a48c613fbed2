/*
 * Opens the TermandCondiion screen when the view is clicked, starting it from the
 * EnterOtpCreatePassword activity passed in.
 */
package loginRegistration.activity;

import android.content.Intent;
import android.view.View;

import termAndCondition.TermandCondiion;

class TermsClickListener implements View.OnClickListener {
    final EnterOtpCreatePassword owner;

    TermsClickListener(EnterOtpCreatePassword owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent termsIntent = new Intent(owner, TermandCondiion.class);
        owner.startActivity(termsIntent);
    }
}
