/*
 * Opens the cart screen from the shopping list; unlike the detail screen's cart button, it starts
 * it without asking for a result.
 */
package shopping;

import android.content.Intent;
import android.view.View;

import shopping.activity.CartActivity;

class ListCartClickListener implements View.OnClickListener {
    final ShoppingListActivtiy activity;

    ListCartClickListener(ShoppingListActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent I = new Intent(activity, CartActivity.class);

        activity.startActivity(I);
    }
}
