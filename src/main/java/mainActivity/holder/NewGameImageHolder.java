/*
 * Holds the image of a games banner tile, looked up once so binding code can load into it.
 */
package mainActivity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import com.application.onead.R;

/**
 * Games banner tile.
 */
public class NewGameImageHolder extends RecyclerView.ViewHolder {
    public ImageView newGameIcon;

    public NewGameImageHolder(View itemView) {
        super(itemView);
        newGameIcon = itemView.findViewById(R.id.iv_new_game);
    }
}
