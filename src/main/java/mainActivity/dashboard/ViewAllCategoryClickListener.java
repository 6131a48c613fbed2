/*
 * Opens EMartViewAllCategory with the host adapter's shoppingCart attached under
 * IntentKeys.CATEGORY_LIST.
 */
package mainActivity.dashboard;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

import shopping.activity.EMartViewAllCategory;
import utils.IntentKeys;

class ViewAllCategoryClickListener implements View.OnClickListener {
    final DashboardAdapter host;

    ViewAllCategoryClickListener(final DashboardAdapter host) {
        this.host = host;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host.context, EMartViewAllCategory.class);
        // Because of the cast, shoppingCart must be Serializable at click time or a
        // ClassCastException is thrown; a null value passes the cast and is sent as null.
        intent.putExtra(IntentKeys.CATEGORY_LIST, (Serializable) host.shoppingCart);
        host.context.startActivity(intent);
    }
}
