/*
 * Holds the text of the card that asks for notification access, looked up once so binding code can
 * set it and its tap handler.
 */
package mainActivity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.application.onead.R;

/**
 * Card asking for the notification access.
 */
public class PermissionHolder extends RecyclerView.ViewHolder {
    public TextView permissionText;

    public PermissionHolder(View itemView) {
        super(itemView);
        permissionText = itemView.findViewById(R.id.tv_enable_notification);
    }
}
