/*
 * Click handler that finishes the view-callback screen, returning the user to the previous screen
 * in the back stack.
 */
package telsatra.activity;

import android.view.View;

class CloseViewCallbackListener implements View.OnClickListener
{
    final ViewCallBackActivity activity;

    CloseViewCallbackListener(ViewCallBackActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
