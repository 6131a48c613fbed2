/*
 * Handles a tap on a search row. At click time it looks up the item at its stored position and
 * reports the item's id, type and search text to the adapter's listener.
 */
package app.offers.adapters;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final SearchAdapter adapter;
    final int position;

    SearchClickListener(SearchAdapter searchAdapter, int i) {
        adapter = searchAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        // The item's id is sent both as the id argument and as the keyId argument.
        adapter.listener.onSearchSelected(adapter.items.get(position).getId(),
                adapter.items.get(position).getType(),
                adapter.items.get(position).getTextSearch(),
                adapter.items.get(position).getId());
    }
}
