/*
 * Holds the balance header card's views, looked up once from the inflated item view. Binding code
 * can then set the main balance, game points, member tier and countdown without searching the view
 * tree again.
 */
package mainActivity.dashboard.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.application.onead.R;

/**
 * Balance header card: main balance, game points, member badge and countdown.
 */
public class BalanceHeaderHolder extends RecyclerView.ViewHolder {
    public TextView mainBalance;
    public TextView gamePoints;
    /**
     * The containers around each balance are kept apart from the text views inside them, so the
     * whole block can be handled on its own.
     */
    public LinearLayout mainBalanceLayout;
    public LinearLayout gameBalanceLayout;
    public TextView memberTypeText;
    public ImageView memberTypeIcon;
    /**
     * Member tier and countdown each have a container as well as their text, and the tier also has
     * an icon.
     */
    public LinearLayout memberLayout;
    public LinearLayout timerLayout;
    public TextView timerText;

    /**
     * findViewById returns null for an id the inflated layout lacks, and that shows up only when
     * the field is used.
     */
    public BalanceHeaderHolder(View itemView) {
        super(itemView);
        // The generic findViewById needs no cast; a layout view of the wrong type fails at this
        // assignment with ClassCastException.
        mainBalance = itemView.findViewById(R.id.tv_main_balance);
        gamePoints = itemView.findViewById(R.id.tv_game_points);
        mainBalanceLayout = itemView.findViewById(R.id.ll_main_balance);
        gameBalanceLayout = itemView.findViewById(R.id.ll_game_balance);
        memberTypeText = itemView.findViewById(R.id.tv_member_type);
        memberTypeIcon = itemView.findViewById(R.id.iv_member_type);
        memberLayout = itemView.findViewById(R.id.ll_member);
        timerLayout = itemView.findViewById(R.id.ll_timer);
        timerText = itemView.findViewById(R.id.tv_timer);
    }
}
