/*
 * Lays out nine fixed slots for profile images. The first slots show the image files whose paths
 * are in items, and every slot after them shows an add button. Taps and long presses are passed to
 * UploadCallback, with the slot position for images. The view type from getItemViewType decides
 * both which holder onCreateViewHolder builds and which branch onBindViewHolder runs.
 */
package profileWidget.gallery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.application.onead.R;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.List;

public class UploadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<String> items;
    Context context;
    UploadCallback callback;

    /**
     * Only two view types exist; any type that is not addViewType gets an ImageHolder.
     */
    private int imageViewType = 1;
    private int addViewType = 2;

    class AddHolder extends RecyclerView.ViewHolder {
        ImageView image;
        LinearLayout container;

        AddHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.profileImage);
            container = (LinearLayout) itemView.findViewById(R.id.llProfileImage);
        }
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView image;
        LinearLayout container;

        ImageHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.profileImageShow);
            container = (LinearLayout) itemView.findViewById(R.id.llParent);
        }
    }

    public UploadAdapter(Context context, List<String> data, UploadCallback callback) {
        this.items = data;
        this.context = context;
        this.callback = callback;
    }

    // fixed number of slots; the ones past the loaded images show the add button
    @Override
    public int getItemCount() {
        return 9;
    }

    @Override
    public int getItemViewType(int position) {
        // With three paths, positions 0 to 2 are images and 3 to 8 are add buttons. With an empty
        // list all nine are add buttons, and paths past the ninth are never shown.
        if (position <= (items.size() - 1)) {

            return imageViewType;
        } else {

            return addViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Add slots report no position; each one just calls onAddClick.
        if (holder instanceof AddHolder) {

            ((AddHolder) holder).image.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_photo));
            ((AddHolder) holder).container.setOnClickListener(new UploadAddClickListener(this));
        } else if (holder instanceof ImageHolder) {
            // Skipping the memory cache on read and write means a file rewritten at the same path
            // is decoded again instead of showing the old bitmap. fit and centerCrop scale it to
            // the view's size.
            RequestCreator request = Picasso.with(context).load(new File(items.get(position))).placeholder(R.color.light_gray).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).fit().centerCrop();
            request.into(((ImageHolder) holder).image);
            ((ImageHolder) holder).container.setOnClickListener(new UploadItemClickListener(this, position));
            ((ImageHolder) holder).container.setOnLongClickListener(new UploadItemLongClickListener(this, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == addViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_upload_image_item, parent, false);
            return new AddHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_show_item, parent, false);
            return new ImageHolder(view);
        }
    }

    public interface UploadCallback {
        void onItemClick(int position);

        void onAddClick();

        void onItemLongClick(int position);
    }
}
