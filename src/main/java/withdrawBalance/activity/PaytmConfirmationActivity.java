/*
 * Shows the payout confirmation screen through data binding and hands the activity and binding to
 * PaytmConfirmationPresenter. It also sets the toolbar title and a back arrow wired to
 * CancelPaymentClickListener. A child screen launched with request code 1 decides the outcome:
 * RESULT_OK is passed back to this screen's caller. Cancellation closes the screen without setting
 * a result, so the caller gets Android's default RESULT_CANCELED.
 */
package withdrawBalance.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.application.onead.R;

import add_more.Login.binding.WithdrawBinding;
import app.withdraw.amount.PaytmConfirmationPresenter;
import app.base.BaseActivity;

public class PaytmConfirmationActivity extends BaseActivity {
    private TextView headerTitle;
    private PaytmConfirmationActivity activity;
    private View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        WithdrawBinding paytmBinding = DataBindingUtil.setContentView(this, R.layout.activity_paytm_confirm);
        new PaytmConfirmationPresenter(activity, paytmBinding);
        rootView = paytmBinding.toolbar;
        headerTitle = rootView.findViewById(R.id.header_tv);
        headerTitle.setText(getResources().getString(R.string.confirmation));
        rootView.findViewById(R.id.back_arrow_img).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.back_arrow_img).setOnClickListener(new CancelPaymentClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Other request codes are ignored and leave this screen open.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();

            } else if (resultCode == Activity.RESULT_CANCELED) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
