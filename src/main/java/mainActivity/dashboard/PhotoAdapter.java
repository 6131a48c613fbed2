/*
 * Shows a list of image files in a RecyclerView, loading each file with Picasso into a
 * centre-cropped thumbnail. Taps are reported by position through OnPhotoClickListener. Each bound
 * row gets its own PhotoClickListener, which carries the position the row was bound at.
 */
package mainActivity.dashboard;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.application.onead.R;

import java.io.File;
import java.util.List;

import com.squareup.picasso.Picasso;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    private List<File> photoFiles;
    private Context context;
    PhotoAdapter.OnPhotoClickListener listener;

    PhotoAdapter(List<File> items, Context context, OnPhotoClickListener l) {
        this.photoFiles = items;
        this.context = context;
        listener = l;
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // The file's absolute path is turned back into a File for Picasso. The image load and the
        // click listener are both set only when that path text is non-empty.
        if (!TextUtils.isEmpty(photoFiles.get(position).getAbsoluteFile().toString())) {
            // The light gray placeholder shows until the file is decoded, and fit() resizes the
            // image to the view's measured size before centre-cropping.
            Picasso.with(context)
                    .load(new File(photoFiles.get(position).getAbsoluteFile().toString()))
                    .placeholder(R.color.light_gray).fit().centerCrop()
                    .into(holder.photoView);

            holder.photoView.setOnClickListener(new PhotoClickListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        return photoFiles.size();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dashboard_ui_photo_album_row, parent, false);
        return new PhotoViewHolder(view);
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView photoView;

        PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.iv_photo_row);
        }
    }

    /**
     * Implemented by the owner to learn which index in photoFiles was tapped.
     */
    interface OnPhotoClickListener {
        void onPhotoClick(int position);
    }
}
