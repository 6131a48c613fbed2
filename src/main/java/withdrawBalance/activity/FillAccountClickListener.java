/*
 * Starts FillAccountDetail for a result, passing the password, whether the name may be edited and
 * the current account name as extras. The reply comes back to BankAccountInfoActivity under
 * requestFillAccount.
 */
package withdrawBalance.activity;

import android.content.Intent;
import android.view.View;

class FillAccountClickListener implements View.OnClickListener {
    final BankAccountInfoActivity activity;

    FillAccountClickListener(BankAccountInfoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.context, FillAccountDetail.class);
        intent.putExtra("password", activity.password);
        intent.putExtra("KEY_CAN_EDIT_NAME", activity.isEditable);
        intent.putExtra("KEY_ACC_NAME", activity.accountName);
        activity.startActivityForResult(intent, activity.requestFillAccount);
    }
}
