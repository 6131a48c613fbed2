/*
 * Click handler that finishes the marketing screen, returning the user to the previous screen in
 * the back stack.
 */
package telsatra.activity;

import android.view.View;

class CloseOneAdClickListener implements View.OnClickListener
{
    final OneAdMarketingActivity activity;

    CloseOneAdClickListener(OneAdMarketingActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
