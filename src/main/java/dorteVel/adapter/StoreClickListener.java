/*
 * When a logo is tapped, passes the store at the position captured at bind time to the adapter's
 * selection listener.
 */
package dorteVel.adapter;

import android.view.View;

class StoreClickListener implements View.OnClickListener {

    final StoreAdapter adapter;
    final int position;

    StoreClickListener(StoreAdapter adapter, int pos) {
        this.adapter = adapter;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onStoreSelected(adapter.stores.get(position));
    }
}
