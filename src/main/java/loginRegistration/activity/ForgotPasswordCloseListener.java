/*
 * Closes ForgotPasswordNewActivity on tap by calling finish, with no result set and no other
 * cleanup.
 */
package loginRegistration.activity;

import android.view.View;

// Click listener for close button
class ForgotPasswordCloseListener implements View.OnClickListener {
    final ForgotPasswordNewActivity activity;
    
    
    ForgotPasswordCloseListener(ForgotPasswordNewActivity activity){
        this.activity = activity;
    }
    
    
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
