/*
 * Holds the photo album card's views: a label, an empty-state layout, a pager and a photo list.
 * Binding code picks between the empty layout and the content.
 */
package mainActivity.holder;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.application.onead.R;

/**
 * Photo album card.
 */
public class ProfileHolder extends RecyclerView.ViewHolder {
    public TextView albumLabel;
    public LinearLayout emptyLayout;
    /**
     * The pager and the list each need their own adapter before they show content.
     */
    public ViewPager profilePager;
    public RecyclerView photoList;

    public ProfileHolder(View itemView) {
        super(itemView);
        albumLabel = itemView.findViewById(R.id.tv_album_label);
        emptyLayout = itemView.findViewById(R.id.ll_album_empty);
        profilePager = itemView.findViewById(R.id.vp_album);
        photoList = itemView.findViewById(R.id.rv_album_photos);
    }
}
