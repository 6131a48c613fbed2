/*
 * Holds the container of the game card, looked up once for binding.
 */
package mainActivity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import com.application.onead.R;

/**
 * Game card.
 */
public class GameHolder extends RecyclerView.ViewHolder {
    public LinearLayout gameLayout;

    public GameHolder(View itemView) {
        super(itemView);
        // Null if the layout lacks this id.
        gameLayout = itemView.findViewById(R.id.ll_game);
    }
}
