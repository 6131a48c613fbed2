/*
 * Shows the return policy page in a Chrome Custom Tab launched from the detail screen. Any
 * exception while building or launching the tab is printed and swallowed.
 */
package shopping;

import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;
import android.view.View;

import com.application.onead.R;

class ReturnPolicyClickListener implements View.OnClickListener {
    final ShoppingDetailActivity activity;

    ReturnPolicyClickListener(ShoppingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // If the tab cannot be opened, for example when no app can show the page, the failure
        // leaves the detail screen as it was.
        try {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            builder.setToolbarColor(activity.getResources().getColor(R.color.game_header));
            customTabsIntent.launchUrl(activity, Uri.parse("http://shop.example/EcomViews/ReturnPolicy.html"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
