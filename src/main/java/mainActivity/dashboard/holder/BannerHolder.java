/*
 * Keeps the two containers of the dashboard banner slot, so binding code can fill or hide each
 * one.
 */
package mainActivity.dashboard.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import com.application.onead.R;

/**
 * Banner ad slot of the dashboard.
 */
public class BannerHolder extends RecyclerView.ViewHolder {
    public LinearLayout bannerLayout;
    /**
     * Looked up by its own id, separate from bannerLayout, so the two containers can be filled
     * independently.
     */
    public LinearLayout admobLayout;

    public BannerHolder(View itemView) {
        super(itemView);
        bannerLayout = itemView.findViewById(R.id.banner_layout);
        admobLayout = itemView.findViewById(R.id.ll_main_admob);
    }
}
