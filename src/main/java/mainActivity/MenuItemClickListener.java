/*
 * Click listener bound to one drawer item. It passes that item's action code to the activity's
 * drawer handler.
 */
package mainActivity;

import android.view.View;

import mainActivity.drawerItem.DrawerItem;

class MenuItemClickListener implements View.OnClickListener {
    final MainActivity activity;
    final DrawerItem item;
    MenuItemClickListener(MainActivity activity, DrawerItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        activity.onDrawerItemClicked(this.item.getAction());
    }
}
