/*
 * Screen that shows the change-password layout, binds a PasswordViewModel to it and loads a banner
 * ad at the bottom. It implements MessageHost so the view model, which receives this activity, can
 * get a Context and show messages through AppUtils.
 */
package password.activity;

import add_more.Login.binding.ChangePasswordBinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.application.onead.R;

import app.base.BaseActivity;

import utils.AppUtils;
import utils.BannerAdLoader;
import utils.MessageHost;

import password.controller.PasswordViewModel;

public class ChangePassword extends BaseActivity implements MessageHost {

    public BannerAdLoader bannerAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ChangePasswordBinding binding = DataBindingUtil.setContentView(this, R.layout.change_password
        );
        // The binding is passed to the view model along with this activity, so the view model can
        // work with the bound views.
        binding.setCm(new PasswordViewModel(this, binding));

        bannerAd = new BannerAdLoader();
        // The banner is loaded into the ll_banner container of the layout just set, so this has to
        // run after setContentView.
        bannerAd.loadBanner((LinearLayout)findViewById(R.id.ll_banner), 9, getApplicationContext());


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers onDestroy running when onCreate did not reach the point where
        // bannerAd is assigned.
        if(bannerAd != null){
            bannerAd.destroy();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Shows the text using this activity as the context.
     */
    @Override
    public void showMessage(String message) {
        AppUtils.showMessage(this, message);
    }
}
