/*
 * Runs a product search for the typed text when the keyboard's search action fires.
 */
package shopping.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final ShopingSearchActivity activity;

    SearchEditorActionListener(final ShopingSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH. Returning true consumes the action; every other
        // action returns false so the default handling goes on.
        if (actionId == 3) {
            this.activity.openProductSearch("", "", this.activity.query);
            return true;
        }
        return false;
    }
}
