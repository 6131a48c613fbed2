/*
 * Holds the single icon of a game tile, looked up once so binding code can load an image into it.
 */
package mainActivity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import com.application.onead.R;

/**
 * Game tile.
 */
public class NewGameHolder extends RecyclerView.ViewHolder {
    public ImageView gameIcon;

    public NewGameHolder(View itemView) {
        super(itemView);
        gameIcon = itemView.findViewById(R.id.iv_game_icon);
    }
}
