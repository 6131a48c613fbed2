/*
 * Click handler for the product search list screen whose onClick does nothing when the view is
 * tapped.
 */
package shopping.activity;

import android.view.View;

class EmptyClickListenerAlt implements View.OnClickListener {
    final ProductSearchListActivity activity;

    EmptyClickListenerAlt(ProductSearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
