package profileWidget.gallery;

import android.view.View;

/**
 * Forwards long presses with the slot position to the callback.
 */
class UploadItemLongClickListener implements View.OnLongClickListener {
    final UploadAdapter adapter;
    final int position;
    UploadItemLongClickListener(UploadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.callback.onItemLongClick(position);
        // Returning true consumes the long press, so no normal click follows it.
        return true;
    }
}
