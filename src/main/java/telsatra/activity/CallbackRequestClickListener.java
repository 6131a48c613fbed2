/*
 * Click handler on the detail screen that uses the activity's alert dialog to ask whether the user
 * wants a callback.
 */
package telsatra.activity;

import android.view.View;

import com.application.onead.R;

class CallbackRequestClickListener implements View.OnClickListener
{
    final BusinessDetailActivity activity;

    CallbackRequestClickListener(BusinessDetailActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View view)
    {
        activity.showAlertDialog(activity.getString(R.string.want_callback), activity);
    }
}
