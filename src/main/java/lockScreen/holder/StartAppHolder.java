/*
 * Caches a parent layout and an image of one RecyclerView row. Both are looked up once when the
 * holder is built and reused each time the row is rebound.
 */
package lockScreen.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.application.onead.R;

public class StartAppHolder extends RecyclerView.ViewHolder {

    public LinearLayout parentLayout;

    public ImageView startAppImage;

    public StartAppHolder(View itemView) {
        super(itemView);

        parentLayout=itemView.findViewById(R.id.ll_parent);
        startAppImage=itemView.findViewById(R.id.startAppImage);
    }
}
