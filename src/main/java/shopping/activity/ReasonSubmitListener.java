/*
 * Handles the submit click of a return-reason dialog: a blank or whitespace-only reason puts an
 * error on the dialog's input layout and keeps the dialog open, otherwise the trimmed reason and
 * the item id go to the activity's requestReturn and the dialog closes.
 */
package shopping.activity;

import android.app.Dialog;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.application.onead.R;

class ReasonSubmitListener implements View.OnClickListener {
    final MyOrderDetailActivity activity;
    final EditText reasonInput;
    final Dialog dialog;
    final int itemId;

    ReasonSubmitListener(MyOrderDetailActivity activity, EditText reasonInput, Dialog dialog, int itemId) {
        this.activity = activity;
        this.reasonInput = reasonInput;
        this.dialog = dialog;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(reasonInput.getText().toString().trim())) {
            TextInputLayout layout = (TextInputLayout) dialog.findViewById(R.id.ti_password);
            layout.setError(activity.getString(R.string.enter_reason));
        } else {
            // The int id is sent as its decimal string, e.g. 42 becomes "42".
            activity.requestReturn(itemId + "", reasonInput.getText().toString().trim());
            dialog.dismiss();
        }
    }
}
