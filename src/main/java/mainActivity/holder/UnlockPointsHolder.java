/*
 * Holds the text of the game points unlock card, looked up once so binding code can set it.
 */
package mainActivity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.application.onead.R;

/**
 * Game points unlock card.
 */
public class UnlockPointsHolder extends RecyclerView.ViewHolder {
    public TextView unlockText;

    public UnlockPointsHolder(View itemView) {
        super(itemView);
        unlockText = itemView.findViewById(R.id.tv_unlock_points);
    }
}
