/*
 * Shows gallery images in a RecyclerView and tracks which ones the user picked. Picks are kept in
 * two places that GalleryItemClickListener updates together: the selected flag on each
 * GalleryImage, which drives the check mark on bind, and the selectedImages list of URLs, which
 * saveSelectedImages writes out as JPEG files.
 */
package profileWidget.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.application.onead.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import profileWidget.ImageFileHelper;
import profileWidget.model.GalleryImage;
import utils.AppUtils;

public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    ArrayList<String> selectedImages = new ArrayList<String>();
    List<GalleryImage> items;
    Context context;
    SelectionListener listener;
    String folderName;
    RelativeLayout emptyLayout;
    List<File> imageFiles;
    public GalleryAdapter(Context context, List<GalleryImage> data, SelectionListener listener, String folderName, RelativeLayout emptyLayout) {
        this.items = data;
        this.context = context;
        this.listener = listener;
        this.folderName=folderName;
        this.emptyLayout=emptyLayout;
        // Read once here, so files added to the folder later do not change the pick limit until a
        // new adapter is made.
        imageFiles= AppUtils.getImageFromFolder();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public ArrayList<String> getSelectedImage(){
        return selectedImages;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only builds GalleryItemHolder, so this check passes for every holder.
        if(holder instanceof GalleryItemHolder) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(items.get(position).getImageUrl());
            requestBuilder.into(((GalleryItemHolder) holder).image);
            ((GalleryItemHolder) holder).image.setOnClickListener(null);

            // The check mark is set both ways because a recycled holder keeps the visibility left
            // by its previous item.
            if (items.get(position).isSelected()){
                ((GalleryItemHolder) holder).checkMark.setVisibility(View.VISIBLE);
            }else {
                ((GalleryItemHolder) holder).checkMark.setVisibility(View.GONE);
            }
            ((GalleryItemHolder) holder).image.setOnClickListener(new GalleryItemClickListener(this, position, holder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_item, parent, false);
        return new GalleryItemHolder(view);
    }

    /**
     * Each pick is decoded with AppUtils.decodeRotatedBitmap and saved in the ImageFileHelper save
     * directory under the current time in milliseconds plus ".jpg". The list is not cleared
     * afterwards, so a second call saves the same images again.
     */
    public void saveSelectedImages(){
        for(int i=0;i<selectedImages.size();i++){
            File file= ImageFileHelper.getSaveDirectory(context);
            Bitmap bitmap= AppUtils.decodeRotatedBitmap(context,selectedImages.get(i));
            ImageFileHelper.saveBitmap(bitmap,System.currentTimeMillis()+".jpg",file);
        }

    }

    public interface SelectionListener{
        void onImageUrlClick(String imageUrl);
    }

    class GalleryItemHolder extends RecyclerView.ViewHolder{
        ImageView image;
        ImageView checkMark;
        public GalleryItemHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.profileImage);
            checkMark = (ImageView) itemView.findViewById(R.id.ivCheckImage);
        }
    }
    /**
     * Resets every flag and the URL list together, then redraws all rows so no check mark is left
     * showing.
     */
    public void clearSelection(){
        for (GalleryImage item : items) {
            item.setSelected(false);
        }
        selectedImages.clear();
        notifyDataSetChanged();
    }
    /**
     * Removes the first matching URL but leaves the item's flag for the caller to set. With an
     * empty items list nothing is removed.
     */
    public ArrayList<String> deselectItem(int position){
        if(items.size()>0) {
            selectedImages.remove(items.get(position).getImageUrl());
        }
        Log.d("CountUnCheckedItems : ",""+selectedImages.size());
        return selectedImages;
    }
    /**
     * Appends the URL without a duplicate check, so it should only run when the item turns
     * selected. It returns the live list itself.
     */
    public ArrayList<String> selectItem(int position){
        if(items.size()>0) {
            selectedImages.add(items.get(position).getImageUrl());
        }
        Log.d("CountCheckedItems : ",""+selectedImages.size());
        return selectedImages;
    }
}
