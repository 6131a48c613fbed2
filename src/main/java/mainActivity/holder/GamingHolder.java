/*
 * Holds the game list card's list and the shimmer container that stands in for it while loading.
 */
package mainActivity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.application.onead.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Game list card with its loading shimmer.
 */
public class GamingHolder extends RecyclerView.ViewHolder {
    /**
     * ShimmerFrameLayout animates only between startShimmer and stopShimmer, so binding code
     * controls that cycle.
     */
    public ShimmerFrameLayout shimmerContainer;
    /**
     * A nested list that needs its own adapter.
     */
    public RecyclerView gamingList;

    public GamingHolder(View itemView) {
        super(itemView);
        shimmerContainer = itemView.findViewById(R.id.shimmer_gaming);
        gamingList = itemView.findViewById(R.id.rv_gaming);
    }
}
