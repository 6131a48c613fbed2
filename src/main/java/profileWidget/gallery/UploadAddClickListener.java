/*
 * Any tap on an add slot calls the adapter's callback onAddClick.
 */
package profileWidget.gallery;

import android.view.View;

class UploadAddClickListener implements View.OnClickListener {
    final UploadAdapter adapter;
    UploadAddClickListener(UploadAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.onAddClick();
    }
}
