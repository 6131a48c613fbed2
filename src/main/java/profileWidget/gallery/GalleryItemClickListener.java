/*
 * Toggles one gallery image when tapped, or hands its URL to the adapter's listener when a folder
 * name was given. Picks are capped at nine minus the files already in the folder. At the cap,
 * tapping an unpicked image shows emptyLayout, while a picked one can still be unpicked.
 */
package profileWidget.gallery;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

class GalleryItemClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final int position;
    final RecyclerView.ViewHolder holder;
    GalleryItemClickListener(GalleryAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // at most nine images in total, counting the ones already in the folder
        int selectable=9;
        // For example, four files already saved leaves 9 - 4 = 5 picks; with nine or more files
        // the limit is zero or below, and no new pick is accepted.
        if(adapter.imageFiles!=null) selectable=selectable - adapter.imageFiles.size();
        if(!TextUtils.isEmpty(adapter.folderName)){
            adapter.listener.onImageUrlClick(adapter.items.get(position).getImageUrl());
        }else {
            // Below the limit, a tap flips the flag and updates the check mark and the URL list
            // together, keeping selectedImages in step with the flags.
            if (adapter.selectedImages.size() < selectable) {
                adapter.items.get(position).setSelected(!adapter.items.get(position).isSelected());
                if (adapter.items.get(position).isSelected()) {
                    ((GalleryAdapter.GalleryItemHolder) holder).checkMark.setVisibility(View.VISIBLE);
                    adapter.selectItem(position);
                    adapter.emptyLayout.setVisibility(View.GONE);
                } else {
                    ((GalleryAdapter.GalleryItemHolder) holder).checkMark.setVisibility(View.GONE);
                    adapter.deselectItem(position);
                    adapter.emptyLayout.setVisibility(View.GONE);
                }
            } else if (adapter.items.get(position).isSelected()) {
                adapter.items.get(position).setSelected(!adapter.items.get(position).isSelected());
                ((GalleryAdapter.GalleryItemHolder) holder).checkMark.setVisibility(View.GONE);
                adapter.deselectItem(position);
                adapter.emptyLayout.setVisibility(View.GONE);
            } else {
                // Reached only when the limit is met and the tapped item is unpicked, for example
                // a sixth tap when the limit is five.
                adapter.emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
