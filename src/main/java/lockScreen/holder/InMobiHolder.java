package lockScreen.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.application.onead.R;

/**
 * Holds the InMobi container. No ad is loaded or added here.
 */
public class InMobiHolder extends RecyclerView.ViewHolder {

    public LinearLayout inMobiContainer;

    public InMobiHolder(View itemView) {
        super(itemView);
        inMobiContainer=itemView.findViewById(R.id.inMobiContainer);
    }
}
