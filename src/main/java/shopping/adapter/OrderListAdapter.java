/*
 * Shows a list of invoice summaries in a RecyclerView, one row per invoice. onCreateViewHolder
 * inflates a row layout, and OrderViewHolder looks up its text views once. onBindViewHolder then
 * fills those views from the invoice at that position: the date goes through formatDate, and the
 * amount, order id and item count get string-resource labels. Each bind also attaches a new click
 * listener that carries the adapter and that row's invoice.
 */
package shopping.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import shopping.orders.InvoiceListResponse;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {

    Context context;
    /**
     * Held by reference from the constructor, so getItemCount and binding read the caller's list
     * directly, and changes to it appear only after a notify call.
     */
    List<InvoiceListResponse.InvoiceSummary> orders;

    /**
     * Caches the row's views so binding does not repeat findViewById; mainLayout is the part of
     * the row that receives clicks.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {

        TextView orderIdView, orderAmountView, orderDateView, orderCountView;
        LinearLayout mainLayout;

        public OrderViewHolder(View view) {
            super(view);

            orderIdView = view.findViewById(R.id.order_id);
            orderAmountView = view.findViewById(R.id.order_amount);
            orderCountView = view.findViewById(R.id.order_count);
            orderDateView = view.findViewById(R.id.order_date);
            mainLayout = view.findViewById(R.id.llmain);
        }
    }

    public OrderListAdapter(Context context, List<InvoiceListResponse.InvoiceSummary> orders) {

        this.context = context;
        this.orders = orders;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_layout, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public int getItemCount() {

        return orders.size();
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, final int position) {

        final InvoiceListResponse.InvoiceSummary invoice = orders.get(position);

        holder.orderDateView.setText(formatDate(invoice.getInvoiceDate()));
        holder.orderAmountView.setText(context.getString(R.string.Rs) + " " + invoice.getAmount());
        holder.orderIdView.setText(context.getString(R.string.order_id) + " " + invoice.getOrderId());
        // The concatenation produces a String, so setText treats the count as text rather than as
        // an int resource id.
        holder.orderCountView.setText(invoice.getNoOfProducts() + " " + context.getString(R.string.items));

        // A new listener is made on every bind because recycled holders show other invoices, and a
        // listener left from an earlier bind would carry the wrong invoice.
        holder.mainLayout.setOnClickListener(new OrderItemClickListener(this, invoice));
    }

    /**
     * Turns a "yyyy-MM-dd'T'HH:mm:ss" string such as "2020-03-05T14:02:00" into "Mar 5, 2020". A
     * string that does not parse, or null, is returned as it stands.
     */
    public String formatDate(String isoDate) {

        String dateString = null;

        // A new formatter is built on each call, so no formatter instance is shared between calls;
        // it parses with the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date d = null;
        try
        {
            d = sdf.parse(isoDate);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return isoDate;
        }

        // The month abbreviation follows the device's default locale.
        DateFormat DFormat = new SimpleDateFormat("MMM d, yyyy");
        dateString = DFormat.format(d);

        return dateString;
    }
}
