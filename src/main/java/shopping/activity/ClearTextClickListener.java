/*
 * Click handler that empties the EditText it was built with by setting its text to an empty
 * string.
 */
package shopping.activity;

import android.view.View;
import android.widget.EditText;

class ClearTextClickListener implements View.OnClickListener {
    final ShopingSearchActivity activity;
    final EditText text;

    ClearTextClickListener(ShopingSearchActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        text.setText("");
    }
}
