/*
 * Caches the image, the layout that holds inflated news items and the view-all text of one
 * RecyclerView row. Each is found once when the holder is built and reused on every bind.
 */
package lockScreen.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

public class NewsHolder extends RecyclerView.ViewHolder {

    public ImageView newsImage;

    public LinearLayout newsLayout;

    public TextView viewAllText;
    public NewsHolder(View itemView) {
        super(itemView);

        newsImage= itemView.findViewById(R.id.oneAdImage);
        newsLayout=itemView.findViewById(R.id.news_item__inflate_layout);
        viewAllText=itemView.findViewById(R.id.tv_view_all);
    }

}
