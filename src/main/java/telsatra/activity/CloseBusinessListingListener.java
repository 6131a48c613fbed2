/*
 * Click handler that ends the business listing screen with finish(), returning to the screen below
 * it in the back stack.
 */
package telsatra.activity;

import android.view.View;

class CloseBusinessListingListener implements View.OnClickListener
{
    final BusinessListingActivity activity;

    CloseBusinessListingListener(BusinessListingActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
