/*
 * Failure handler for starting the SMS Retriever client; it only writes the exception message to
 * the debug log, with no retry or state change.
 */
package applicationclass;

import com.google.android.gms.tasks.OnFailureListener;

import utils.AppUtils;

class SmsRetrieverFailureListener implements OnFailureListener {
    final OneAdApp app;

    SmsRetrieverFailureListener(OneAdApp app) {
        this.app = app;
    }

    @Override
    public void onFailure(Exception e) {
        AppUtils.logDebug("***sms","SmsRetrieverClient onFailure  "+e.getMessage() );
    }
}
