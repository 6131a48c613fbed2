/*
 * Click listener that dismisses the dialog it was built with; the stored activity is not touched
 * on click.
 */
package shopping.activity;

import android.app.Dialog;
import android.view.View;

class DismissListener implements View.OnClickListener {
    final MyOrderDetailActivity activity;
    final Dialog dialog;

    DismissListener(MyOrderDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
