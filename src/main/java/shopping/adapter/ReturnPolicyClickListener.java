/*
 * Opens the return policy web page in a custom tab whose toolbar is tinted from a colour resource.
 * It reaches the context through the adapter it was built with.
 */
package shopping.adapter;

import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;
import android.view.View;

import com.application.onead.R;

class ReturnPolicyClickListener implements View.OnClickListener {

    final ProductOrderAdapter adapter;

    ReturnPolicyClickListener(ProductOrderAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        try
        {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(adapter.context.getResources().getColor(R.color.game_header));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(adapter.context, Uri.parse("http://contest.storefront.example/EcomViews/ReturnPolicy.html"));
        }
        catch (Exception e)
        {
            // Any exception while building or launching the tab is printed and ignored, so the tap
            // then has no visible effect.
            e.printStackTrace();
        }

    }
}
