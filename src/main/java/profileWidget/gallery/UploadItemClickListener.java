/*
 * Reports a tap on an image slot to the adapter's callback with the position captured at bind
 * time.
 */
package profileWidget.gallery;

import android.view.View;

class UploadItemClickListener implements View.OnClickListener {
    final UploadAdapter adapter;
    final int position;
    UploadItemClickListener(UploadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.onItemClick(position);
    }
}
