/*
 * Lists the user's vouchers, showing each value, an optional validity date and a logo loaded with
 * Picasso. formatDate rewrites validity dates from yyyy-MM-dd into a short month-name form, and
 * the validity row is hidden when a voucher has no date. Tapping a row opens the voucher details
 * through VoucherDetailClickListener, which uses this adapter's package-visible context.
 */
package dorteVel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import dorteVel.model.response.VoucherProduct;

public class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.VoucherViewHolder> {

    /**
     * Package-visible so VoucherDetailClickListener can start the detail activity from it.
     */
    Context context;
    private List<VoucherProduct> vouchers;

    public VoucherAdapter(Context context, List<VoucherProduct> vouchers) {
        this.context = context;
        this.vouchers = vouchers;
    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }

    @Override
    public void onBindViewHolder(VoucherViewHolder voucherViewHolder, int position) {
        VoucherProduct vp = vouchers.get(position);
        voucherViewHolder.amountText.setText(context.getString(R.string.Rs) + " : " + vp.getValue());
        // TextUtils.isEmpty treats null and empty alike, so a voucher with either hides the
        // validity row.
        if (!TextUtils.isEmpty(vp.getValidityDate())) {
            voucherViewHolder.validityText.setVisibility(View.VISIBLE);
            voucherViewHolder.validityText.setText(context.getString(R.string.valid_till) + " : " + formatDate(TextUtils.isEmpty(vp.getValidityDate()) ? "" : vp.getValidityDate()));
        } else {
            voucherViewHolder.validityText.setVisibility(View.GONE);
        }
        Picasso.with(context).load(vp.getLogoLink()).into(voucherViewHolder.logoView);
        voucherViewHolder.container.setOnClickListener(new VoucherDetailClickListener(this, vp));
    }

    @Override
    public VoucherViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View voucherView = LayoutInflater.from(context).inflate(R.layout.item_voucher_list, viewGroup, false);
        return new VoucherViewHolder(voucherView);
    }

    /**
     * Turns yyyy-MM-dd text into an abbreviated month name, an unpadded day and a four-digit year.
     * Text that does not parse is returned unchanged after its stack trace is printed.
     */
    public String formatDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date mDate = sdf.parse(date);
            // This formatter uses the device's default locale, so month names follow the device
            // language.
            date = new SimpleDateFormat("MMM d, yyyy").format(mDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }


    public class VoucherViewHolder extends RecyclerView.ViewHolder {

        public ImageView logoView;
        public TextView amountText;
        public TextView validityText;
        public LinearLayout container;

        public VoucherViewHolder(View rowView) {
            super(rowView);
            logoView = (ImageView) rowView.findViewById(R.id.img_icon);
            amountText = (TextView) rowView.findViewById(R.id.txt_amount);
            validityText = (TextView) rowView.findViewById(R.id.txt_validity);
            container = (LinearLayout) rowView.findViewById(R.id.ll_parent);
        }
    }
}
