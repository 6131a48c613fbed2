/*
 * Sets up the network screen: it loads the layout, sets the header title, and makes the back arrow
 * close the activity. It then parses the referral JSON stored in Prefs and adds NetworkFragment to
 * frame_layout only when parsing yields an object. The parsed response only decides whether the
 * fragment is shown; it is not handed to the fragment here.
 */
package mainActivity.myNetwork;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;

import app.base.BaseActivity;
import com.google.gson.GsonBuilder;
import mainActivity.myNetwork.c.NetworkFragment;
import mainActivity.referral.ReferralResponse;
import utils.Prefs;

public class MyNetworkActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_network_activity);
        ((TextView) findViewById(R.id.header_tv)).setText(getString(R.string.my_network));
        ((ImageView) findViewById(R.id.back_arrow_img)).setOnClickListener(new FinishClickListener(this));

        // serializeNulls() configures the builder before create() builds the parser; the order matters.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();
        // The fragment is only shown once referral data has been stored
        ReferralResponse response = gsonBuilder.create().fromJson(Prefs.getString(this, Prefs.REFERRAL_DATA), ReferralResponse.class);
        // Gson returns null when the stored text is null or empty, so with nothing saved the frame
        // stays empty.
        if (response != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // replace removes any fragment already in frame_layout before adding the new one.
            ft.replace(R.id.frame_layout, NetworkFragment.newInstance());
            ft.commit();
        }
    }

}
