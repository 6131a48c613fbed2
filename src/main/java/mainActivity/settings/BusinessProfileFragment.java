/*
 * Builds the business-profile screen: onCreateView inflates its layout and gives each of three
 * rows a click listener that holds this fragment. The business and ads rows both start
 * OneAdMarketingActivity from the fragment's host activity.
 */
package mainActivity.settings;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.application.onead.R;

public class BusinessProfileFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the container's layout params are not applied to the inflated root.
        View mainView=inflater.inflate(R.layout.fragment_business_profile,null);
        RelativeLayout rlMyTranscation=(RelativeLayout)mainView.findViewById(R.id.rlMyTranscation);
        RelativeLayout rlMyAds=(RelativeLayout)mainView.findViewById(R.id.rlMyAds);
        RelativeLayout rlMyBusiness=(RelativeLayout)mainView.findViewById(R.id.rlMyBusiness);
        rlMyBusiness.setOnClickListener(new MyBusinessClickListener(this));
        rlMyAds.setOnClickListener(new MyAdsClickListener(this));
        rlMyTranscation.setOnClickListener(new MyTransactionClickListener(this));
        return mainView;
    }
}
