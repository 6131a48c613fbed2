/*
 * Sets the main scroll's background from the owner's member type, then hides the progress bar and
 * shows the full data layout. It reaches every view through the holder's owner.
 */
package luckydraw.spin;

import android.view.View;

import com.application.onead.R;

import utils.IntentKeys;

class BackgroundResetRunnable implements Runnable {

    final SpinDataCallback holder;

    BackgroundResetRunnable(SpinDataCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {


        // Basic members get the green background and silver or bronze share one. Any other value,
        // including an unrecognised one, falls through to the last drawable.
        if (holder.owner.memberType == IntentKeys.BASIC_MEMBER)
            holder.owner.binding.mainScroll.setBackgroundResource(R.drawable.bggreen_);

        else if (holder.owner.memberType == IntentKeys.SILVER_MEMBER || holder.owner.memberType == IntentKeys.BRONZE_MEMBER)
            holder.owner.binding.mainScroll.setBackgroundResource(R.drawable.bg_bronze);

        else
            holder.owner.binding.mainScroll.setBackgroundResource(R.drawable.bg_dimond);

        // The layout is revealed only after its background has been set.
        holder.owner.binding.progressBar.setVisibility(View.GONE);
        holder.owner.binding.fullDataLayout.setVisibility(View.VISIBLE);
    }
}
