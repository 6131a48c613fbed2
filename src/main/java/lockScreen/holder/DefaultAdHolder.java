/*
 * Caches the default layout of one RecyclerView row, found once in the constructor, for an adapter
 * to fill each time it binds the row.
 */
package lockScreen.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.application.onead.R;

public class DefaultAdHolder extends RecyclerView.ViewHolder {

    public LinearLayout defaultLayout;

    public DefaultAdHolder(View itemView) {
        super(itemView);
        defaultLayout=itemView.findViewById(R.id.ll_default);
    }

}
