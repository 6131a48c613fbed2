/*
 * Parcelable creator for AppUsageEntry, rebuilding each entry through its protected Parcel
 * constructor.
 */
package app.usage;

import android.os.Parcel;
import android.os.Parcelable;

final class UsageEntryCreator implements Parcelable.Creator<AppUsageEntry> {
    public AppUsageEntry createFromParcel(Parcel in) {
        return new AppUsageEntry(in);
    }

    public AppUsageEntry[] newArray(int size) {
        return new AppUsageEntry[size];
    }
}
