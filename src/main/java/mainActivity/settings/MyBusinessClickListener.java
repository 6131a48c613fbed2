/*
 * Starts OneAdMarketingActivity, the same screen as MyAdsClickListener, when the business row of
 * BusinessProfileFragment is tapped, using the fragment's host activity to build the intent.
 */
package mainActivity.settings;

import android.content.Intent;
import android.view.View;

import telsatra.activity.OneAdMarketingActivity;

class MyBusinessClickListener implements View.OnClickListener{
      final BusinessProfileFragment fragment;
      MyBusinessClickListener(BusinessProfileFragment fragment) {
           this.fragment = fragment;
      }
    @Override
    public void onClick(View v) {
        Intent i=new Intent(fragment.getActivity(), OneAdMarketingActivity.class);
        fragment.startActivity(i);
    }
}
