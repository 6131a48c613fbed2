/*
 * Handles the cart button on the product detail screen: it hides the add-to-cart confirmation
 * layout, then opens the cart screen with request code 11 so a result can come back.
 */
package shopping;

import android.content.Intent;
import android.view.View;

import shopping.activity.CartActivity;

class DetailCartClickListener implements View.OnClickListener {
    final ShoppingDetailActivity activity;

    DetailCartClickListener(ShoppingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmCartLayout.setVisibility(View.GONE);


        Intent I = new Intent(activity, CartActivity.class);

        activity.startActivityForResult(I,11);
    }
}
