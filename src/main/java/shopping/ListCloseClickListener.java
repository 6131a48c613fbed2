/*
 * Closes the shopping list screen when its close control is clicked, with no other cleanup.
 */
package shopping;

import android.view.View;

class ListCloseClickListener implements View.OnClickListener {
    final ShoppingListActivtiy activity;

    ListCloseClickListener(ShoppingListActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
