/*
 * Starts OneAdMarketingActivity when the ads row of BusinessProfileFragment is tapped, building
 * the intent from the fragment's host activity and starting it through the fragment.
 */
package mainActivity.settings;

import android.content.Intent;
import android.view.View;

import telsatra.activity.OneAdMarketingActivity;

class MyAdsClickListener implements View.OnClickListener{
    final BusinessProfileFragment fragment;
    MyAdsClickListener(BusinessProfileFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        Intent i=new Intent(fragment.getActivity(), OneAdMarketingActivity.class);
        fragment.startActivity(i);
    }
}
