/*
 * Keeps a reference to the row's ad_view layout, looked up once, so an adapter can reuse it on
 * each bind.
 */
package lockScreen.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.application.onead.R;

public class DfpBannerHolder extends RecyclerView.ViewHolder {

    public LinearLayout adLayout;

    public DfpBannerHolder(View itemView) {
        super(itemView);
        adLayout= itemView.findViewById(R.id.ad_view);
    }
}
