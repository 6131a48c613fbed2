/*
 * Closes the product detail screen, first hiding the add-to-cart confirmation layout so it is not
 * left showing.
 */
package shopping;

import android.view.View;

class DetailCloseClickListener implements View.OnClickListener {
    final ShoppingDetailActivity activity;

    DetailCloseClickListener(ShoppingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmCartLayout.setVisibility(View.GONE);
        activity.finish();
    }
}
