/*
 * Forwards a drawer row tap to the adapter's host as the item's action code; taps are ignored when
 * there is no host or when the action is 10.
 */
package mainActivity.drawer;

import android.view.View;

class DrawerItemClickListener implements View.OnClickListener {
    final DrawerAdapter adapter ;
    final int position ;
    DrawerItemClickListener(DrawerAdapter adapter, int position) {
        this.adapter = adapter ;
        this.position = position ;
    }

    @Override
    public void onClick(View view) {
        if (adapter.host != null) {
            if (adapter.items.get(position).getAction() != 10)
                adapter.host.onItemSelected(adapter.items.get(position).getAction());
        }
    }
}
