/*
 * Holds a RecyclerView row and keeps a reference to its gaming layout. The layout is looked up
 * once when the holder is created, so binding does not have to search the view tree again.
 */
package mainActivity.dashboard;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.application.onead.R;

public class GamingViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout gamingLayout;

    public GamingViewHolder(View itemView) {
        super(itemView);
        gamingLayout = itemView.findViewById(R.id.ll_onead_gaming);
    }
}
