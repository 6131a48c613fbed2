/*
 * Opens the search screen from the shopping list, passing the subcategory collection held in the
 * activity's productFilter under the extra key "subcat".
 */
package shopping;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

import shopping.activity.ShopingSearchActivity;

class ListSearchClickListener implements View.OnClickListener {
    final ShoppingListActivtiy activity;

    ListSearchClickListener(ShoppingListActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {


        Intent I = new Intent(activity, ShopingSearchActivity.class);

        // The collection must be Serializable to travel in the intent.
        I.putExtra("subcat", (Serializable) activity.productFilter.getResponseCollection());
        activity.startActivity(I);
    }
}
