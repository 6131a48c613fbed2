/*
 * Drawer toggle that, after the side drawer has fully closed, carries out the menu action the
 * activity saved in pendingNavAction. Running the action after closing means the new screen opens
 * only once the drawer animation is done.
 */
package mainActivity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import utils.AppUtils;
import utils.BannerAdLoader;

class DrawerToggle extends ActionBarDrawerToggle {
    final MainActivity activity;
    /**
     * The first argument is the activity whose state is read on close, and the second is the
     * activity the base toggle is bound to.
     */
    DrawerToggle(MainActivity activity, Activity activity1, DrawerLayout drawerLayout, Toolbar toolbar, int open, int close) {
        super(activity1, drawerLayout, toolbar, open, close);
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        AppUtils.logDebug("*** drawer","CLosweddededsckmzx'lck");
        // -1 means no pending action. Any other value except 17 opens the matching ad screen.
        if (activity.pendingNavAction != -1 && activity.pendingNavAction != 17) {
            activity.openAdScreen(activity.pendingNavAction);
        } else if (activity.pendingNavAction == 17) {
            // 17 is the refer entry of the side menu
            Bundle bundle = new Bundle();
            bundle.putString("event_id", "REFER_CLICK_FROM_SIDE_MENU");
            // Logs the refer click to analytics before the share sheet opens.
            AppUtils.logFirebaseEvent(activity.getApplicationContext(), bundle, BannerAdLoader.bannerTrackingTag);

            activity.shareReferralCode();
        }
    }
}
