/*
 * Finishes the dispute flow once Freshchat reports the unread count, ignoring both the status and
 * the count. It fills the chat user from the stored login profile in Prefs and sends a message
 * tagged Recharge Dispute that summarizes the recharge. It then opens conversations filtered to
 * that tag and closes the detail screen. The message reads the activity's displayed views and its
 * stored detailResponse, so displayDetails must have run first.
 */
package recharge.Response;

import android.view.View;
import android.widget.TextView;

import com.application.onead.R;
import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatCallbackStatus;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.UnreadCountCallback;

import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;
import utils.Prefs;

class SupportChatCallback implements UnreadCountCallback {
    final RechargeDetailConfirmationActivity activity;

    SupportChatCallback(RechargeDetailConfirmationActivity rechargeDetailConfirmationActivity) {
        this.activity = rechargeDetailConfirmationActivity;
    }

    public void onResult(FreshchatCallbackStatus freshchatCallbackStatus, int i) {
        FreshchatUser user = Freshchat.getInstance(this.activity).getUser();
        // Profile fields are copied only when Prefs and its stored response both exist; otherwise
        // the user is saved unchanged.
        if (!(Prefs.getInstance(this.activity) == null || Prefs.getInstance(this.activity).getResponse() == null)) {
            user.setFirstName(Prefs.getInstance(this.activity).getResponse().getFirstName());
            // The phone number gets the fixed +91 country code.
            user.setPhone("+91", Prefs.getInstance(this.activity).getResponse().getPhoneNumber());
            user.setExternalId("" + Prefs.getInstance(this.activity).getResponse().getRefferCode());
            // Email is set only when present, and any exception here is ignored so the chat still
            // opens.
            try {
                if (Prefs.getInstance(this.activity).getResponse().getEmail() != null) {
                    user.setEmail(Prefs.getInstance(this.activity).getResponse().getEmail());
                }
            } catch (Exception unused) {
            }
        }
        Freshchat.getInstance(this.activity).setUser(user);
        List<String> arrayList = new ArrayList<>();
        arrayList.add("Recharge Dispute");
        Freshchat.getInstance(this.activity).setUser(user);
        // Conversations are filtered to the Recharge Dispute tag under the title Queries.
        ConversationOptions filterByTags = new ConversationOptions().filterByTags(arrayList, "Queries");
        // The transaction label has its tnx_in prefix replaced with "Transaction Id ", so the
        // prefix followed by ORD1 becomes "Transaction Id ORD1"; operator, amount and date come
        // from the stored detail.
        String messageText = "Recharged " + ((TextView) this.activity.findViewById(R.id.txt_number)).getText().toString() + " \n " + ((TextView) this.activity.findViewById(R.id.txt_transaction_id)).getText().toString().replace(this.activity.getString(R.string.tnx_in), "Transaction Id ") + " \nOperator " + AppUtils.getCarrierDisplayName(this.activity.detailResponse.getResponse().getOperatorCode()) + " \n Recharge amount " + this.activity.detailResponse.getResponse().getTotalAmount() + " \n Date " + AppUtils.formatIsoDateTime(this.activity.detailResponse.getResponse().getRechargeDate());
        FreshchatMessage message = new FreshchatMessage().setTag("Recharge Dispute").setMessage(messageText);
        Freshchat.sendMessage(this.activity, message);
        // Hides the progress layout, which has stayed visible since raiseDispute.
        this.activity.mainLayout.setVisibility(View.GONE);
        Freshchat.showConversations(this.activity, filterByTags);
        // Closing the detail screen leaves the chat on top.
        this.activity.finish();
    }
}
