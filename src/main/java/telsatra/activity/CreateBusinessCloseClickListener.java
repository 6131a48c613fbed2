/*
 * Click handler that closes the create-business form by finishing its activity.
 */
package telsatra.activity;

import android.view.View;

class CreateBusinessCloseClickListener implements View.OnClickListener {

    private final CreateBusinessActivity activity;

    CreateBusinessCloseClickListener(CreateBusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
