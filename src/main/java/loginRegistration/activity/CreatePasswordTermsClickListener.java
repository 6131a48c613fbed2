/*
 * Holds the password-creation activity and, on a click, builds an explicit Intent for the terms
 * class and starts it from that activity with no extras and no request code, so nothing is passed
 * back.
 */
package loginRegistration.activity;

import android.content.Intent;
import android.view.View;

import termAndCondition.TermandCondiion;

// Click listener to view terms and conditions
class CreatePasswordTermsClickListener implements View.OnClickListener {
    final CreatePasswordActivity activity;
    
    
    /**
     * Opens the terms screen over the current activity without finishing it.
     */
    CreatePasswordTermsClickListener(CreatePasswordActivity activity){
        this.activity = activity;
    }
    
    
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, TermandCondiion.class);
        activity.startActivity(intent);
    }
}
