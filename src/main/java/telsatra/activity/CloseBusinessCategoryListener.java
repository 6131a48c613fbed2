/*
 * Click handler that ends the business category screen with finish(), returning to the screen
 * below it in the back stack.
 */
package telsatra.activity;

import android.view.View;

class CloseBusinessCategoryListener implements View.OnClickListener
{
    final BusinessCategoryActivity activity;

    CloseBusinessCategoryListener(BusinessCategoryActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
