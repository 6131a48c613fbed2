/*
 * Holds the lock screen card's close icon and its toggle switch, looked up once for binding.
 */
package mainActivity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import com.application.onead.R;
import utils.SwitchButton;

/**
 * Lock screen toggle card.
 */
public class LockScreenHolder extends RecyclerView.ViewHolder {
    public ImageView closeIcon;
    /**
     * A custom SwitchButton, so the layout must declare that same type at this id.
     */
    public SwitchButton lockSwitch;

    public LockScreenHolder(View itemView) {
        super(itemView);
        closeIcon = itemView.findViewById(R.id.iv_lock_close);
        lockSwitch = itemView.findViewById(R.id.switch_lock_toggle);
    }
}
