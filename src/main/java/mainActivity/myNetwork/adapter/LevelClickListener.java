/*
 * Click listener for a header row: it reports that row's active-user count and its 1-based level
 * number to the adapter's callback.
 */
package mainActivity.myNetwork.adapter;

import android.view.View;

class LevelClickListener implements View.OnClickListener {

    final int position;
    final NetworkAdapter adapter;

    LevelClickListener(NetworkAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // The position is fixed when the row is bound; the level string is position plus one, so
        // position 0 sends "1".
        adapter.callback.onItemClick(adapter.items.get(position).getActiveUser(), String.valueOf(position + 1));
    }
}
