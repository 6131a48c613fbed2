/*
 * Handles SMS Retriever result broadcasts. On SUCCESS it strips "<#>" markers from the message,
 * trims it and rebroadcasts it locally as SEND_MESSAGE with the body under
 * ParamKeys.messageBodyKey. A timeout is only logged, and other status codes and actions are
 * ignored.
 */
package broadcastreciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import app.net.keys.ParamKeys;
import utils.AppUtils;

public class SMSReceiverNew extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppUtils.logDebug("***sms", "onReceive");
        if (intent != null && intent.getAction() != null) {
            // Compare request type.
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                try {
                    Bundle extras = intent.getExtras();
                    if (extras != null && extras.get(SmsRetriever.EXTRA_STATUS) != null) {
                        // EXTRA_STATUS carries a Status whose code selects success or timeout.
                        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                        if (status != null) {
                            int statusCode = status.getStatusCode();
                            switch (statusCode) {
                                case CommonStatusCodes.SUCCESS:
                                    AppUtils.logDebug("***sms", "SUCCESS");
                                    String smsRootMessage = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                                    // Every "<#>" is removed, not only a leading one: "<#> code
                                    // 1234" becomes "code 1234".
                                    String message = smsRootMessage.replace("<#>", "").trim();
                                    Intent messageIntent = new Intent();
                                    // SmsReceiver uses the same action and key, so listeners get
                                    // one message shape from either receiver.
                                    messageIntent.setAction("SEND_MESSAGE");
                                    messageIntent.putExtra(ParamKeys.messageBodyKey, message);
                                    LocalBroadcastManager.getInstance(context).sendBroadcast(messageIntent);
                                    AppUtils.logDebug("***sms", message);
                                    break;
                                // Waiting for the intent timed out.
                                case CommonStatusCodes.TIMEOUT:
                                    AppUtils.logDebug("***sms", "Time out");
                                    break;
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
