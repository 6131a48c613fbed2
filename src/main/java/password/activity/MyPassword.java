/*
 * Screen that shows the password layout, binds a PasswordPresenter to it and fills the ll_banner
 * container with a banner ad. The ad is released in onDestroy.
 */
package password.activity;

import add_more.Login.binding.PasswordBinding;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.application.onead.R;

import app.base.BaseActivity;

import utils.BannerAdLoader;

import password.controller.PasswordPresenter;

public class MyPassword extends BaseActivity {

    Activity activity;
    public BannerAdLoader bannerAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
     // Kept in a field so the presenter gets this activity.
     activity = this;
        PasswordBinding binding = DataBindingUtil.setContentView(this,(R.layout.activity_my_password
        ));
        binding.setMyPassword(new PasswordPresenter(activity, binding));
        bannerAd = new BannerAdLoader();
        // Runs after setContentView, because findViewById only finds ll_banner once that layout is
        // set.
        bannerAd.loadBanner((LinearLayout)findViewById(R.id.ll_banner), 70, getApplicationContext());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips the release if the banner was never created.
        if(bannerAd != null){
            bannerAd.destroy();
        }
    }
}
