/*
 * On any tap, finishes CreatePasswordActivity with a cancelled result through its finishWithCancel
 * method.
 */
package loginRegistration.activity;

import android.view.View;

class CreatePasswordRetryListener implements View.OnClickListener {
    final CreatePasswordActivity activity;
    
    
    CreatePasswordRetryListener(CreatePasswordActivity activity){
        this.activity = activity;
    }
    
    
    @Override
    public void onClick(View view) {
        activity.finishWithCancel();
    }
}
