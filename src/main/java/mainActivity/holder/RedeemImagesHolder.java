/*
 * Holds the voucher card's main container, a view-all link and four store logo slots. Binding code
 * fills the logos in slot order.
 */
package mainActivity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.application.onead.R;

/**
 * Voucher card with four store logos.
 */
public class RedeemImagesHolder extends RecyclerView.ViewHolder {
    public LinearLayout mainLayout;
    public TextView viewAllText;
    /**
     * The four slots are separate fields, so at most four logos show and binding code addresses
     * each slot by name.
     */
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public ImageView image4;

    public RedeemImagesHolder(View itemView) {
        super(itemView);
        mainLayout = itemView.findViewById(R.id.ll_voucher_main);
        viewAllText = itemView.findViewById(R.id.tv_voucher_view_all);
        image1 = itemView.findViewById(R.id.iv_voucher1);
        image2 = itemView.findViewById(R.id.iv_voucher2);
        image3 = itemView.findViewById(R.id.iv_voucher3);
        image4 = itemView.findViewById(R.id.iv_voucher4);
    }
}
