/*
 * Closes the category picker when the back arrow is tapped.
 */
package telsatra.activity;

import android.view.View;

/**
 * Back arrow of the category picker: closes it without a choice.
 */
class LocalBussinessCategoryBackListener implements View.OnClickListener {

    private final LocalBussinessCategory activity;

    LocalBussinessCategoryBackListener(LocalBussinessCategory activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No result is set before finish, so the caller receives RESULT_CANCELED with no data.
        activity.finish();
    }
}
