/*
 * Holds the single container of the local banner slot, looked up once for binding.
 */
package mainActivity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import com.application.onead.R;

/**
 * Local banner ad slot.
 */
public class SecondBannerHolder extends RecyclerView.ViewHolder {
    /**
     * Null if the layout lacks this id.
     */
    public LinearLayout bannerLayout;

    public SecondBannerHolder(View itemView) {
        super(itemView);
        bannerLayout = itemView.findViewById(R.id.ll_local_banner);
    }
}
