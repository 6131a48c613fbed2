/*
 * Click handler on the marketing screen that opens the create-business screen as a plain launch,
 * so no result returns to this screen.
 */
package telsatra.activity;

import android.content.Intent;
import android.view.View;

class OpenCreateBusinessListener implements View.OnClickListener
{
    final OneAdMarketingActivity activity;

    OpenCreateBusinessListener(OneAdMarketingActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(activity,CreateBusinessActivity.class);
        activity.startActivity(intent);
    }
}
