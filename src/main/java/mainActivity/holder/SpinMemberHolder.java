/*
 * Holds the spin card's three tiers, each as a spin image plus the frame around it.
 */
package mainActivity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.application.onead.R;

/**
 * Spin card with one spin per member tier.
 */
public class SpinMemberHolder extends RecyclerView.ViewHolder {
    public ImageView bronzeSpin;
    /**
     * Each tier has a frame around its image, so the whole tier can be styled or hidden apart from
     * the image.
     */
    public FrameLayout bronzeFrame;
    public ImageView regularSpin;
    public FrameLayout regularFrame;
    public ImageView diamondSpin;
    public FrameLayout diamondFrame;

    public SpinMemberHolder(View itemView) {
        super(itemView);
        // All six lookups run once here; a missing id leaves its field null.
        bronzeSpin = itemView.findViewById(R.id.iv_bronze_spin);
        bronzeFrame = itemView.findViewById(R.id.fl_bronze);
        regularSpin = itemView.findViewById(R.id.iv_regular_spin);
        regularFrame = itemView.findViewById(R.id.fl_regular);
        diamondSpin = itemView.findViewById(R.id.iv_diamond_spin);
        diamondFrame = itemView.findViewById(R.id.fl_diamond);
    }
}
