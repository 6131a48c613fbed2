/*
 * Handles a tap on a logo in TopStoreAdapter. When clicked it reads the store at its stored
 * position, and reports the store's name, logo URL, that position and store id to the adapter's
 * listener.
 */
package app.offers.adapters;

import android.view.View;

class TopStoreClickListener implements View.OnClickListener {
    final TopStoreAdapter adapter;
    final int position;

    TopStoreClickListener(TopStoreAdapter topStoreAdapter, int i) {
        adapter = topStoreAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onStoreSelected(adapter.stores.get(position).getStoreName(),
                adapter.stores.get(position).getStoreLogo(),
                position,
                adapter.stores.get(position).getStoreId());
    }
}
