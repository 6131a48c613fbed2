/*
 * Click handler on the detail screen that uses the activity's confirm dialog to ask whether to
 * place a call.
 */
package telsatra.activity;

import android.view.View;

import com.application.onead.R;

class CallRequestClickListener implements View.OnClickListener
{
    final BusinessDetailActivity activity;

    CallRequestClickListener(BusinessDetailActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View view)
    {
        activity.showConfirmDialog(activity.getString(R.string.want_call), activity);
    }
}
