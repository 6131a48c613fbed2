/*
 * Needs the adapter because VideoViewHolder is an inner class; adapter.super binds the holder to
 * that adapter instance.
 */
package support.helpVideos.adapter;

import android.view.View;

class HelpVideoViewHolder extends HelpVideoAdapter.VideoViewHolder {

    HelpVideoViewHolder(HelpVideoAdapter adapter, View itemView) {
        adapter.super(itemView);
    }
}
