/*
 * Holds the refer card's container and the text view showing the user's code.
 */
package mainActivity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.application.onead.R;

/**
 * Refer card with the user's code.
 */
public class ReferralHolder extends RecyclerView.ViewHolder {
    public LinearLayout referralLayout;
    public TextView referralCode;

    public ReferralHolder(View itemView) {
        super(itemView);
        referralLayout = itemView.findViewById(R.id.referlayout);
        // Null if the layout lacks this id.
        referralCode = itemView.findViewById(R.id.txt_referal_code);
    }
}
