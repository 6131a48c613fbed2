/*
 * Caches the bottom spacer layout of one RecyclerView row so an adapter can reach it without
 * repeating the view lookup.
 */
package lockScreen.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.application.onead.R;

public class BottomSpaceHolder extends RecyclerView.ViewHolder {

    public LinearLayout bottomLayout;

    public BottomSpaceHolder(View itemView) {
        super(itemView);
        bottomLayout=itemView.findViewById(R.id.bottom_view_layout);
    }
}
