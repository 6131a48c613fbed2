/*
 * Caches one RecyclerView row's Vungle layout, looked up once in the constructor and reused
 * whenever the row is rebound.
 */
package lockScreen.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.application.onead.R;

public class VungleHolder extends RecyclerView.ViewHolder {

    public LinearLayout vungleLayout;

    public VungleHolder(View itemView) {
        super(itemView);
        vungleLayout=itemView.findViewById(R.id.llVungle);
    }

}
