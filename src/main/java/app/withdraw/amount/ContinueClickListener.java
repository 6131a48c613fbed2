/*
 * Continue-button handler for WithdrawController that starts the next withdrawal screen, passing
 * the controller's password and balance as extras.
 */
package app.withdraw.amount;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import withdrawBalance.activity.PaytmConfirmationActivity;
import withdrawBalance.activity.RedeemActivityNew;

class ContinueClickListener implements View.OnClickListener {
    final WithdrawController controller;

    ContinueClickListener(WithdrawController withdrawController) {
        this.controller = withdrawController;
    }

    @Override
    public void onClick(View view) {
        // The flag is re-read from the radio at click time, and the paytm branch is tested first,
        // so it wins even if bankSelected is also true.
        controller.paytmSelected = controller.binding.paytmRadio.isChecked();
        if (controller.paytmSelected) {
            Intent intent;
            intent = new Intent(controller.activity, PaytmConfirmationActivity.class);
            intent.putExtra("password", controller.password);
            intent.putExtra("balance", controller.balance);
            // Both destinations use request code 1, so the code alone does not tell the result
            // handler which screen returned.
            controller.activity.startActivityForResult(intent, 1);
        } else if (controller.bankSelected) {
            Intent intent = new Intent(controller.activity, RedeemActivityNew.class);
            intent.putExtra("password", controller.password);
            intent.putExtra("balance", controller.balance);
            controller.activity.startActivityForResult(intent, 1);
        } else {
            // Reached when the paytm radio is unchecked and bankSelected is false.
            Toast.makeText(controller.activity, "Please select payment method", Toast.LENGTH_SHORT).show();
        }
    }
}
