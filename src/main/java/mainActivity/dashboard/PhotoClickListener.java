/*
 * Forwards a tap on a photo row to the adapter's listener, using the row position captured at bind
 * time. The adapter's listener must be non-null when the tap happens.
 */
package mainActivity.dashboard;

import android.view.View;

class PhotoClickListener implements View.OnClickListener {
    final PhotoAdapter adapter;
    final int position;

    PhotoClickListener(PhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onPhotoClick(position);
    }
}
