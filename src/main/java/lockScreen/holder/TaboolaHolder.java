/*
 * Keeps the row's Taboola container layout, found once in the constructor, so an adapter can reuse
 * it on each bind.
 */
package lockScreen.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.application.onead.R;

public class TaboolaHolder extends RecyclerView.ViewHolder {

    public LinearLayout taboolaContainer;

    public TaboolaHolder(View itemView) {
        super(itemView);
        taboolaContainer=itemView.findViewById(R.id.taboolaContainerLock);
    }
}
