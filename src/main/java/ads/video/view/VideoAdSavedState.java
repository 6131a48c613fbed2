package ads.video.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** Saves current state of video player */
public class VideoAdSavedState extends View.BaseSavedState {

    /** Current player position in msec */
    public int position;

    /** Instantiated parcel and restore parcel content */
    public VideoAdSavedState(final Parcel in) {
        // The superclass state must be read first so the position int that follows lines up with
        // the write order.
        super(in);
        // Read player position from reconstructed object
        position = in.readInt();
        // The formatted string is discarded, so this line has no effect.
        String.format("Restored VideoView state: position=%s", position);
    }

    /**
     * Used when saving; position is then set by the caller before the state is written.
     */
    public VideoAdSavedState(final Parcelable superState) {
        super(superState);
    }

    // --- Custom parcelable implementation ----------------------------------------------

    @Override
    public String toString() {
        return "VideoViewAdSavedState{" +
                "position=" + position +
                '}';
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Superclass state must be written before the position so createFromParcel reads them in
        // the same order.
        super.writeToParcel(out, flags);
        // Save player position on instance state
        out.writeInt(position);
    }

    // --- Java boilerplate required for implementing a custom Parcelable class -----------------------

    public static final Parcelable.Creator<VideoAdSavedState> CREATOR = new SavedStateCreator();
}
