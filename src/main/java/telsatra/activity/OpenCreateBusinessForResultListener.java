/*
 * Click handler on the listing screen that opens the create-business screen for a result. The
 * answer comes back to the listing screen's onActivityResult with request code 100.
 */
package telsatra.activity;

import android.content.Intent;
import android.view.View;

class OpenCreateBusinessForResultListener implements View.OnClickListener
{
    final BusinessListingActivity activity;

    OpenCreateBusinessForResultListener(BusinessListingActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(activity,CreateBusinessActivity.class);
        activity.startActivityForResult(intent,100);
    }
}
