/*
 * Holds the live score card's nested list and its title, looked up once from the item view.
 */
package mainActivity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.application.onead.R;

/**
 * Live score card.
 */
public class CricketHolder extends RecyclerView.ViewHolder {
    /**
     * A nested RecyclerView that needs its own adapter and layout manager before it shows rows.
     */
    public RecyclerView scoreList;
    public TextView titleText;

    public CricketHolder(View itemView) {
        super(itemView);
        scoreList = itemView.findViewById(R.id.rv_cricket_score);
        titleText = itemView.findViewById(R.id.tv_cricket_title);
    }
}
