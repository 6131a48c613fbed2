/*
 * Handles a tap on a store logo in StoreAdapter. It reads the store at its stored list index when
 * clicked, and reports the store's name, logo URL, that index and store id to the adapter's
 * listener.
 */
package app.offers.adapters;

import android.view.View;

class StoreClickListener implements View.OnClickListener {
    final StoreAdapter adapter;
    final int position;

    StoreClickListener(StoreAdapter storeAdapter, int i) {
        adapter = storeAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        // The position argument is the list index, already shifted past the banner slot.
        adapter.listener.onStoreSelected(adapter.stores.get(position).getStoreName(),
                adapter.stores.get(position).getStoreLogo(),
                position,
                adapter.stores.get(position).getStoreId());
    }
}
