/*
 * Reads the raw "pdus" array from an incoming SMS intent. It first sends a global
 * "android.intent.action.SmsReceiver" broadcast, then decodes each PDU with
 * SmsMessage.createFromPdu and posts one local broadcast per PDU. Parts of a multipart message
 * therefore arrive separately, not joined. A null message or body stops all remaining parts.
 */
package broadcastreciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.SmsMessage;

import app.net.keys.ParamKeys;
import utils.AppUtils;

/**
 * Receives incoming messages and forwards each message body
 * as a local 'SEND_MESSAGE' broadcast.
 */
public class SmsReceiver extends BroadcastReceiver {

    /**
     * Raises sms received event
     */
    private void sendSmsReceivedBroadcast(Context context) {
        // Sent once per intent, before any PDU is decoded, even if decoding then stops early.
        Intent intent = new Intent("android.intent.action.SmsReceiver");
        intent.putExtra("incomingSms", "");
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context mContext, Intent intent) {

        Bundle bundle;

        SmsMessage sms = null;

        if (intent.getExtras() != null) {
            if (intent.getExtras().get("pdus") != null) {

                LocalBroadcastManager manager = LocalBroadcastManager.getInstance(mContext);

                sendSmsReceivedBroadcast(mContext);


                bundle = intent.getExtras();   // pdus for multipart sms
                Object pdus[] = (Object[]) bundle.get("pdus");
                for (int i = 0; i < pdus.length; i++) {
                    sms = SmsMessage.createFromPdu((byte[]) pdus[i]);

                    // Returning ends the loop, but parts already broadcast stay sent.
                    if (sms == null)
                        return;
                    if (sms.getMessageBody() == null)
                        return;
                    try {
                        String message_con;
                        message_con = sms.getMessageBody();

                        Intent messageIntent = new Intent();
                        messageIntent.setAction("SEND_MESSAGE");
                        messageIntent.putExtra(ParamKeys.messageBodyKey, message_con);
                        // Local only; a three-part message produces three broadcasts.
                        manager.sendBroadcast(messageIntent);

                    } catch (Exception e) {
                        AppUtils.logDebug("oneadInMObi", e.getMessage());
                    }

                }
            }
        }
    }
}
