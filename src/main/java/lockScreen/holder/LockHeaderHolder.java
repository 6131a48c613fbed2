/*
 * Caches the header row's switch, layouts and text views, each looked up once in the constructor.
 * An adapter can then update the clock, sync and permission areas on every bind without searching
 * the view tree again.
 */
package lockScreen.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import utils.SwitchButton;

public class LockHeaderHolder extends RecyclerView.ViewHolder {

    public SwitchButton syncSwitch;
    public LinearLayout syncSwitchLayout;

    public LinearLayout imageLayout;
    public LinearLayout notificationLayout;
    public TextView dateText;
    public TextView timeText;

    public TextView permissionMessage;
    public LinearLayout permissionLayout;
    public LockHeaderHolder(View itemView) {
        super(itemView);
        // If the inflated layout lacks any of these ids, findViewById returns null and that field
        // stays null.
        syncSwitch = itemView.findViewById(R.id.syncSwitchLock);
        syncSwitchLayout = itemView.findViewById(R.id.ll_sync_switch);
        imageLayout = itemView.findViewById(R.id.image_layout);
        notificationLayout = itemView.findViewById(R.id.notification_layout);
        permissionMessage = itemView.findViewById(R.id.grant_permission_message);
        permissionLayout = itemView.findViewById(R.id.permission_layout);
        timeText = itemView.findViewById(R.id.tv_time);
        dateText = itemView.findViewById(R.id.tv_date);
    }

}
