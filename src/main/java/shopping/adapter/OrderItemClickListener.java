/*
 * Opens the order detail screen for the tapped order through the adapter's context, passing the
 * order id as the String extra "id". Unlike CheckOutCallback, it sets no "show" extra and doesn't
 * wait for a result.
 */
package shopping.adapter;

import android.content.Intent;
import android.view.View;

import shopping.activity.MyOrderDetailActivity;
import shopping.orders.InvoiceListResponse;

class OrderItemClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final InvoiceListResponse.InvoiceSummary order;

    OrderItemClickListener(OrderListAdapter adapter, InvoiceListResponse.InvoiceSummary order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
                Intent intent = new Intent(adapter.context, MyOrderDetailActivity.class);
        intent.putExtra("id", "" + order.getId());
        adapter.context.startActivity(intent);
    }
}
