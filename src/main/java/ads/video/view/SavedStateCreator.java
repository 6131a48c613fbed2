/*
 * Rebuilds VideoAdSavedState objects from parcels and allocates arrays of them; it serves as the
 * CREATOR that the Parcelable mechanism looks up.
 */
package ads.video.view;

import android.os.Parcel;
import android.os.Parcelable;

// --- Java boilerplate required for implementing a custom Parcelable class -----------------------

final class SavedStateCreator implements Parcelable.Creator {

    @Override
    public final VideoAdSavedState createFromParcel(final Parcel in) {
        return new VideoAdSavedState(in);
    }

    @Override
    public final VideoAdSavedState[] newArray(final int size) {
        return new VideoAdSavedState[size];
    }
}
