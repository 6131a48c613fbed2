/*
 * Holds the app update card's container, its title and its close icon, looked up once for binding.
 */
package mainActivity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.application.onead.R;

/**
 * App update card.
 */
public class UpdateHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView title;
    public ImageView icon;

    public UpdateHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.ll_update);
        title = itemView.findViewById(R.id.tv_update_title);
        // Despite the field name icon, this view uses the close icon's id.
        icon = itemView.findViewById(R.id.iv_update_close);
    }
}
