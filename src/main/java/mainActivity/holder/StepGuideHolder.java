/*
 * Holds the step guide card's pager and the shimmer container that shows while the steps load.
 */
package mainActivity.holder;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.application.onead.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Step guide card: a pager of steps with its loading shimmer.
 */
public class StepGuideHolder extends RecyclerView.ViewHolder {
    /**
     * ShimmerFrameLayout animates only between startShimmer and stopShimmer calls.
     */
    public ShimmerFrameLayout shimmerContainer;
    public ViewPager stepPager;

    public StepGuideHolder(View itemView) {
        super(itemView);
        shimmerContainer = itemView.findViewById(R.id.shimmer_step_guide);
        stepPager = itemView.findViewById(R.id.vp_step_guide);
    }
}
