package mainActivity.myNetwork;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;

import base.BaseActivity;
import g.e.c.GsonBuilder;
import mainActivity.myNetwork.fragment.NetworkFragment;
import mainActivity.referral.ReferralResponse;
import utils.Prefs;

/**
 * Shows the referral network only when referral data is stored in preferences.
 */
public class MyNetworkActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_network_activity);
        ((TextView) findViewById(R.id.header_tv)).setText(getString(R.string.my_network));
        ((ImageView) findViewById(R.id.back_arrow_img)).setOnClickListener(new FinishClickListener(this));

        // Call b() configures the builder before a() builds the parser; the order matters.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.b();
        // The fragment is only shown once referral data has been stored
        ReferralResponse response = gsonBuilder.a().a(Prefs.getString(this, Prefs.REFERRAL_DATA), ReferralResponse.class);
        if (response != null) {
            // Replaces whatever is in the frame layout with a new network fragment and commits it.
            FragmentTransaction ft = getSupportFragmentManager().a();
            ft.b(R.id.frame_layout, NetworkFragment.newInstance());
            ft.c();
        }
    }

}
