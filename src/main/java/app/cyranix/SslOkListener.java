/*
 * Handles OK on the SSL error dialog by closing the dialog and ending the whole app. It finishes
 * the activity with the custom transition, then kills its own process and exits the VM.
 */
package app.cyranix;

import android.os.Process;
import android.view.View;

import com.application.onead.R;

class SslOkListener implements View.OnClickListener
{
    final LoginActivity.ConnectionDialogs owner;

    SslOkListener(LoginActivity.ConnectionDialogs owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View view)
    {
        owner.activity.sslErrorDialog.dismiss();
        owner.activity.finish();
        owner.activity.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
}
