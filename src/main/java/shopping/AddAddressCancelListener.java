/*
 * Click handler for the address form's cancel control: it reports RESULT_CANCELED to the calling
 * activity and then closes the form.
 */
package shopping;

import android.app.Activity;
import android.view.View;

class AddAddressCancelListener implements View.OnClickListener {
    final AddAddressActivity activity;

    AddAddressCancelListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
