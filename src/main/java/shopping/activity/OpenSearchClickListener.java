/*
 * Opens the shop search screen from the product search list; it uses startActivity, so no result
 * comes back to the list.
 */
package shopping.activity;

import android.content.Intent;
import android.view.View;

class OpenSearchClickListener implements View.OnClickListener {
    final ProductSearchListActivity activity;

    OpenSearchClickListener(ProductSearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ShopingSearchActivity.class);
        activity.startActivity(intent);
    }
}
