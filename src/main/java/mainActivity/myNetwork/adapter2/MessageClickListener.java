/*
 * Builds an SMS text for one network member when the row's message button is tapped. It hands the
 * text, with the member's mobile number, to the adapter's NetworkActionListener. The text depends
 * on three checks made in order: the member's status string ("1", "4" or "3"), whether
 * isReferByParent is set, and whether the signed-in user's first name stored in Prefs is
 * non-empty. With a name, the text starts with the my-name string, a space, the name, the
 * full-stop string and a space; without one, it starts with the hello string and a space. Any
 * other status sends nothing.
 */
package mainActivity.myNetwork.adapter2;

import android.text.TextUtils;
import android.view.View;

import com.application.onead.R;

import mainActivity.myNetwork.d.item.NetworkItem;
import utils.Prefs;

/**
 * NetworkAdapter.onBindViewHolder creates a new instance on every bind, so each one refers to the
 * member shown in that row when it was bound.
 */
class MessageClickListener implements View.OnClickListener {

    /**
     * Supplies the Context used for strings and Prefs, and the listener that actually sends the
     * SMS.
     */
    final NetworkAdapter adapter;
    final NetworkItem item;

    MessageClickListener(NetworkAdapter adapter, NetworkItem networkItem) {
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
                    this.adapter.listener.sendSmsMessage(this.item.getMobile(), this.adapter.context.getString(R.string.network_level_my_name) + " " + Prefs.getInstance(this.adapter.context).getResponse().getFirstName() + this.adapter.context.getString(R.string.network_level_full_stop) + " " + this.adapter.context.getString(R.string.network_level_new_user_added_message));
                } else {
                    this.adapter.listener.sendSmsMessage(this.item.getMobile(), this.adapter.context.getString(R.string.network_level_hello) + " " + this.adapter.context.getString(R.string.network_level_new_user_added_message));
                }
            } else {
                this.adapter.listener.sendSmsMessage(this.item.getMobile(), this.adapter.context.getString(R.string.network_level_active_message));
            }
        } else if (this.item.getStatus().equals("4")) {
            // Status "4" and status "3" below choose their texts the same way: the new-user-added
            // text when referred by the parent, and the partial-active text otherwise.
            if (this.item.isReferByParent()) {
                if (!TextUtils.isEmpty(Prefs.getInstance(this.adapter.context).getResponse().getFirstName())) {
                    this.adapter.listener.sendSmsMessage(this.item.getMobile(), this.adapter.context.getString(R.string.network_level_my_name) + " " + Prefs.getInstance(this.adapter.context).getResponse().getFirstName() + this.adapter.context.getString(R.string.network_level_full_stop) + " " + this.adapter.context.getString(R.string.network_level_new_user_added_message));
                } else {
                    this.adapter.listener.sendSmsMessage(this.item.getMobile(), this.adapter.context.getString(R.string.network_level_hello) + " " + this.adapter.context.getString(R.string.network_level_new_user_added_message));
                }
            } else if (!TextUtils.isEmpty(Prefs.getInstance(this.adapter.context).getResponse().getFirstName())) {
                // Example: with a stored first name, the message is the my-name string, a space,
                // the name, the full-stop string, a space, then the partial-active string.
                this.adapter.listener.sendSmsMessage(this.item.getMobile(), this.adapter.context.getString(R.string.network_level_my_name) + " " + Prefs.getInstance(this.adapter.context).getResponse().getFirstName() + this.adapter.context.getString(R.string.network_level_full_stop) + " " + this.adapter.context.getString(R.string.network_level_partial_active_message));
            } else {
                this.adapter.listener.sendSmsMessage(this.item.getMobile(), this.adapter.context.getString(R.string.network_level_hello) + " " + this.adapter.context.getString(R.string.network_level_partial_active_message));
            }
        } else if (this.item.getStatus().equals("3")) {
            if (this.item.isReferByParent()) {
                if (!TextUtils.isEmpty(Prefs.getInstance(this.adapter.context).getResponse().getFirstName())) {
                    this.adapter.listener.sendSmsMessage(this.item.getMobile(), this.adapter.context.getString(R.string.network_level_my_name) + " " + Prefs.getInstance(this.adapter.context).getResponse().getFirstName() + this.adapter.context.getString(R.string.network_level_full_stop) + " " + this.adapter.context.getString(R.string.network_level_new_user_added_message));
                    // Returning here keeps the hello variant on the next line from being sent as a
                    // second SMS.
                    return;
                }
                this.adapter.listener.sendSmsMessage(this.item.getMobile(), this.adapter.context.getString(R.string.network_level_hello) + " " + this.adapter.context.getString(R.string.network_level_new_user_added_message));
            } else if (!TextUtils.isEmpty(Prefs.getInstance(this.adapter.context).getResponse().getFirstName())) {
                this.adapter.listener.sendSmsMessage(this.item.getMobile(), this.adapter.context.getString(R.string.network_level_my_name) + " " + Prefs.getInstance(this.adapter.context).getResponse().getFirstName() + this.adapter.context.getString(R.string.network_level_full_stop) + " " + this.adapter.context.getString(R.string.network_level_partial_active_message));
            } else {
                this.adapter.listener.sendSmsMessage(this.item.getMobile(), this.adapter.context.getString(R.string.network_level_hello) + " " + this.adapter.context.getString(R.string.network_level_partial_active_message));
            }
        }
    }
}
