/*
 * Hosts the balance screen: a header titled my balance, a back arrow that finishes the activity,
 * and a BalanceFragment in frame_layout built from the stored session string. onCreate always adds
 * the fragment. onActivityResult rebuilds it with the current session whenever any child screen
 * returns RESULT_OK, so the list shows updated data.
 */
package mainActivity.myBalance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;
import mainActivity.myBalance.fragment.BalanceFragment;
import utils.AppUtils;
import utils.Prefs;

public class MyBalanceActivity extends BaseActivity {
    RelativeLayout mainLayout;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.frame_layout, BalanceFragment.newInstance(Prefs.getString(this, Prefs.KEY_SESSION)));
            ft.commit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_network_activity);
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        TextView headerTv = (TextView) findViewById(R.id.header_tv);
        headerTv.setText(getString(R.string.my_balance));
        ImageView backImg = (ImageView) findViewById(R.id.back_arrow_img);
        backImg.setOnClickListener(new BackClickListener(this));
        // With no network only a toast is shown and the main layout keeps the visibility set in
        // its layout; the fragment is still added below either way.
        if (isNetworkAvailable()) {
            mainLayout.setVisibility(View.VISIBLE);
        } else {
            AppUtils.showLongToast(MyBalanceActivity.this, getResources().getString(R.string.check_internet));
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame_layout, BalanceFragment.newInstance(Prefs.getString( this, Prefs.KEY_SESSION)));
        ft.commit();
    }


    /**
     * Public so other code can hide the main layout; onCreate must have run first so that
     * mainLayout is set.
     */
    public void hideMainLayout() {
        mainLayout.setVisibility(View.GONE);
    }
}
