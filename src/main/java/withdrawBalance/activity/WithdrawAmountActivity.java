/*
 * Screen for choosing a withdrawal amount, built on a data-bound layout handed to
 * WithdrawAmountPresenter. onCreate sets the toolbar title and a back arrow handled by
 * WithdrawAmountCancelListener, then calls setupView. When a child started with request code 1
 * returns RESULT_OK, this screen passes RESULT_OK to its own caller and closes.
 */
package withdrawBalance.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.application.onead.R;

import add_more.Login.binding.WithdrawAmountBinding;
import app.withdraw.amount.WithdrawAmountPresenter;
import app.base.BaseActivity;

public class WithdrawAmountActivity extends BaseActivity  {
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code or result is ignored, and the screen stays open.
        if(requestCode== 1&&resultCode== Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WithdrawAmountBinding binding
                = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_amount);
        WithdrawAmountPresenter presenter
                = new WithdrawAmountPresenter(this, binding);
        View rootView = binding.toolbar;
        TextView headerTv = (TextView) rootView.findViewById(R.id.header_tv);
        headerTv.setText(getResources().getString(R.string.withraw_balance));
        rootView.findViewById(R.id.back_arrow_img).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.back_arrow_img).setOnClickListener(new WithdrawAmountCancelListener(this));
        presenter.setupView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
