/*
 * Holds one RecyclerView row's image and the layout that encloses it. Both are looked up once in
 * the constructor so an adapter can reuse them each time the row is rebound.
 */
package lockScreen.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.application.onead.R;

public class OneAdHolder extends RecyclerView.ViewHolder {

    public ImageView oneAdImage;

    public LinearLayout imageLayout;


    public OneAdHolder(View itemView) {
        super(itemView);
        oneAdImage = itemView.findViewById(R.id.oneAdImage);
        imageLayout = itemView.findViewById(R.id.llImageOneAd);
    }
}
