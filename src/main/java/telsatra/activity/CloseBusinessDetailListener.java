/*
 * Click handler that ends the business detail screen with finish(), returning to the screen below
 * it in the back stack.
 */
package telsatra.activity;

import android.view.View;

class CloseBusinessDetailListener implements View.OnClickListener
{
    final BusinessDetailActivity activity;

    CloseBusinessDetailListener(BusinessDetailActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
