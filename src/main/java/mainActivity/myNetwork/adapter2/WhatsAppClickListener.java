/*
 * Builds a WhatsApp text for one network member when the row's WhatsApp button is tapped. It
 * passes the text, with the member's mobile number, to the adapter's NetworkActionListener. The
 * text is picked from the member's status ("1", "4" or "3"), from isReferByParent, and from
 * whether the signed-in user's first name in Prefs is non-empty. It follows the same rules as the
 * SMS text in MessageClickListener. A stored name gives a prefix of the my-name string, a space,
 * the name, the full-stop string and a space; otherwise the prefix is the hello string and a
 * space. Other statuses send nothing.
 */
package mainActivity.myNetwork.adapter2;

import android.text.TextUtils;
import android.view.View;

import com.application.onead.R;

import mainActivity.myNetwork.d.item.NetworkItem;
import utils.Prefs;

/**
 * Each bind in NetworkAdapter creates a new instance, so it refers to the member bound to that row
 * at that time.
 */
class WhatsAppClickListener implements View.OnClickListener {

    final NetworkAdapter adapter;
    final NetworkItem item;

    WhatsAppClickListener(NetworkAdapter adapter, NetworkItem networkItem) {
        this.adapter = adapter;
        this.item = networkItem;
    }

    @Override
    public void onClick(View view) {
        // Status "1": referred members get the new-user-added text, while others get only the
        // active-message string, with no greeting or name.
        if (this.item.getStatus().equals("1")) {
            if (this.item.isReferByParent()) {
                if (!TextUtils.isEmpty(Prefs.getInstance(this.adapter.context).getResponse().getFirstName())) {
                    this.adapter.listener.sendWhatsAppMessage(this.item.getMobile(), this.adapter.context.getString(R.string.network_level_my_name) + " " + Prefs.getInstance(this.adapter.context).getResponse().getFirstName() + this.adapter.context.getString(R.string.network_level_full_stop) + " " + this.adapter.context.getString(R.string.network_level_new_user_added_message));
                    // Both returns in this branch stop the status "1" path from also sending the
                    // active-message text further down.
                    return;
                }
                this.adapter.listener.sendWhatsAppMessage(this.item.getMobile(), this.adapter.context.getString(R.string.network_level_hello) + " " + this.adapter.context.getString(R.string.network_level_new_user_added_message));
                return;
            }
            this.adapter.listener.sendWhatsAppMessage(this.item.getMobile(), this.adapter.context.getString(R.string.network_level_active_message));
        } else if (this.item.getStatus().equals("4")) {
            // Status "4" and status "3" pick texts the same way: new-user-added when referred by
            // the parent, and partial-active otherwise.
            if (this.item.isReferByParent()) {
                if (!TextUtils.isEmpty(Prefs.getInstance(this.adapter.context).getResponse().getFirstName())) {
                    this.adapter.listener.sendWhatsAppMessage(this.item.getMobile(), this.adapter.context.getString(R.string.network_level_my_name) + " " + Prefs.getInstance(this.adapter.context).getResponse().getFirstName() + this.adapter.context.getString(R.string.network_level_full_stop) + " " + this.adapter.context.getString(R.string.network_level_new_user_added_message));
                } else {
                    this.adapter.listener.sendWhatsAppMessage(this.item.getMobile(), this.adapter.context.getString(R.string.network_level_hello) + " " + this.adapter.context.getString(R.string.network_level_new_user_added_message));
                }
            } else if (!TextUtils.isEmpty(Prefs.getInstance(this.adapter.context).getResponse().getFirstName())) {
                this.adapter.listener.sendWhatsAppMessage(this.item.getMobile(), this.adapter.context.getString(R.string.network_level_my_name) + " " + Prefs.getInstance(this.adapter.context).getResponse().getFirstName() + this.adapter.context.getString(R.string.network_level_full_stop) + " " + this.adapter.context.getString(R.string.network_level_partial_active_message));
            } else {
                this.adapter.listener.sendWhatsAppMessage(this.item.getMobile(), this.adapter.context.getString(R.string.network_level_hello) + " " + this.adapter.context.getString(R.string.network_level_partial_active_message));
            }
        } else if (this.item.getStatus().equals("3")) {
            if (this.item.isReferByParent()) {
                if (!TextUtils.isEmpty(Prefs.getInstance(this.adapter.context).getResponse().getFirstName())) {
                    this.adapter.listener.sendWhatsAppMessage(this.item.getMobile(), this.adapter.context.getString(R.string.network_level_my_name) + " " + Prefs.getInstance(this.adapter.context).getResponse().getFirstName() + this.adapter.context.getString(R.string.network_level_full_stop) + " " + this.adapter.context.getString(R.string.network_level_new_user_added_message));
                    // Returning stops the hello variant below from being sent as a second message.
                    return;
                }
                this.adapter.listener.sendWhatsAppMessage(this.item.getMobile(), this.adapter.context.getString(R.string.network_level_hello) + " " + this.adapter.context.getString(R.string.network_level_new_user_added_message));
            } else if (!TextUtils.isEmpty(Prefs.getInstance(this.adapter.context).getResponse().getFirstName())) {
                // Example: with a stored name, the text is the my-name string, a space, the name,
                // the full-stop string, a space and the partial-active string.
                this.adapter.listener.sendWhatsAppMessage(this.item.getMobile(), this.adapter.context.getString(R.string.network_level_my_name) + " " + Prefs.getInstance(this.adapter.context).getResponse().getFirstName() + this.adapter.context.getString(R.string.network_level_full_stop) + " " + this.adapter.context.getString(R.string.network_level_partial_active_message));
            } else {
                this.adapter.listener.sendWhatsAppMessage(this.item.getMobile(), this.adapter.context.getString(R.string.network_level_hello) + " " + this.adapter.context.getString(R.string.network_level_partial_active_message));
            }
        }
    }
}
