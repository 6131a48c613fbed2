/*
 * Caches the views of one profile row in a RecyclerView, including a ViewPager and an edit icon.
 * Each is found once in the constructor and reused on every bind.
 */
package lockScreen.holder;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.application.onead.R;

public class ProfileImagesHolder extends RecyclerView.ViewHolder {

    public FrameLayout profileFrame;

    public ImageView photoImage;

    public LinearLayout emptyProfileLayout;

    public LinearLayout photoLayout;

    public ViewPager lockScreenPager;

    public ImageView editIcon;

    public ProfileImagesHolder(View itemView) {
        super(itemView);

        // The casts here and below do the same job as the generic findViewById used for the other
        // fields. If the layout holds a view of another type under that id, the assignment fails
        // with a ClassCastException.
        photoLayout = (LinearLayout) itemView.findViewById(R.id.ll_photo);
        lockScreenPager = itemView.findViewById(R.id.ivLockScreenImage);
        editIcon = (ImageView) itemView.findViewById(R.id.ivEditIcon);
        photoImage = (ImageView) itemView.findViewById(R.id.img_photo);
        emptyProfileLayout = itemView.findViewById(R.id.ll_empty_profile);
        profileFrame = itemView.findViewById(R.id.frame_main_profile);
    }
}
