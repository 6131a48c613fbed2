/*
 * Click handler for the product search list screen; its onClick body is empty, so a tap has no
 * effect.
 */
package shopping.activity;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final ProductSearchListActivity activity;

    EmptyClickListener(ProductSearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
