/*
 * Success handler for starting the SMS Retriever client; it only writes a debug line and changes
 * no state.
 */
package applicationclass;

import com.google.android.gms.tasks.OnSuccessListener;

import utils.AppUtils;

class SmsRetrieverSuccessListener implements OnSuccessListener<Void> {
    final OneAdApp app;

    SmsRetrieverSuccessListener(OneAdApp app) {
        this.app = app;
    }

    @Override
    public void onSuccess(Void aVoid) {

        AppUtils.logDebug("***sms","SmsRetrieverClient onSuccess" );

    }
}
