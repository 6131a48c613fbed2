/*
 * Withdraw balance screen driven by WithdrawController over a data-bound layout. onCreate sets the
 * toolbar title, shows a back arrow handled by WithdrawBalanceBackListener, and loads banner spot
 * 16 into ll_banner; onDestroy releases those ads. The controller loads intent data in onResume,
 * so the data is read again each time the screen returns to the foreground.
 */
package withdrawBalance.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import add_more.Login.binding.WithdrawBalanceBinding;
import app.withdraw.amount.WithdrawController;
import app.base.BaseActivity;
import utils.BannerAdLoader;

public class WithrawBalanceActivity extends BaseActivity {

    private WithdrawController balancePresenter;
    private Activity activity;
    private View rootView;
    private TextView headerText;

    public BannerAdLoader adHelper;

    @Override
    public void onBackPressed() {
        // finish is called explicitly after super, so the screen closes even if a superclass
        // handles back differently.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        WithdrawBalanceBinding rootBinding
                = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_balance);
        balancePresenter = new WithdrawController(activity, rootBinding);
        rootView = rootBinding.toolbar;
        headerText = (TextView) rootView.findViewById(R.id.header_tv);
        headerText.setText(R.string.withdraw_onead_bal);
        rootView.findViewById(R.id.back_arrow_img).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.back_arrow_img).setOnClickListener(new WithdrawBalanceBackListener(this));
        adHelper = new BannerAdLoader();
        adHelper.loadSpot((LinearLayout) findViewById(R.id.ll_banner), 16, getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adHelper != null)
            adHelper.destroyAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        balancePresenter.loadIntentData();
    }
}
