/*
 * Caches the image, container, name text and button text of one RecyclerView game row. Each view
 * is looked up once when the holder is built and reused every time an adapter binds the recycled
 * row.
 */
package lockScreen.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

public class GameRollHolder extends RecyclerView.ViewHolder {

    public ImageView gameImage;

    public LinearLayout gameLayout;

    public TextView gameNameText;

    public TextView gameButtonText;


    public GameRollHolder(View itemView) {
        super(itemView);

        gameImage = itemView.findViewById(R.id.game_image);
        gameLayout = itemView.findViewById(R.id.game_layout);
        gameButtonText = itemView.findViewById(R.id.txt_game_button);
        gameNameText = itemView.findViewById(R.id.txt_game_name);


    }
}
