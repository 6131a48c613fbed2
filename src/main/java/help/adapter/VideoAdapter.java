/*
 * RecyclerView adapter for VideoFragment's list, typed to its inner VideoViewHolder and keeping
 * the Context passed in by the fragment.
 */
package help.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    /**
     * Given by VideoFragment, which passes its host activity.
     */
    private Context context;
    public VideoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return null;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        protected VideoViewHolder() {
            super(null);
        }
    }
}
