/*
 * One row of app usage: the system UsageStats for a package, which may be null, plus its icon and
 * label. AppUsageFetcher builds these and sorts them with compareTo. When an entry is parcelled,
 * writeToParcel and the protected constructor, which UsageEntryCreator calls, must handle the same
 * fields in the same order.
 */
package app.usage;

import android.annotation.SuppressLint;
import android.app.usage.UsageStats;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("ParcelCreator")
public final class AppUsageEntry implements Comparable<AppUsageEntry>, Parcelable {
    private final UsageStats usageStats;
    private Drawable appIcon;
    private final String appName;

    public AppUsageEntry(UsageStats stats, Drawable appIcon, String appName){
        this.usageStats = stats;
        this.appIcon = appIcon;
        this.appName = appName;
    }

    /**
     * Entries with null stats sort last, and two nulls are equal. Otherwise order is descending by
     * foreground time: if this has 500 ms and other has 200, Long.compare(200, 500) is negative,
     * so this comes first.
     */
    @Override
    public int compareTo(AppUsageEntry other) {

        // interpret null as "null always goes at the end of the list"
        if (usageStats == null && other.getUsageStats() != null) {
            return 1;
        }
        if (other.getUsageStats() == null && usageStats != null) {
            return -1;
        }
        if (other.getUsageStats() == null && usageStats == null) {
            return 0;
        }

        // want descending order
        return Long
                .compare(other.getUsageStats().getTotalTimeInForeground(),
                        usageStats.getTotalTimeInForeground());
    }

    public Drawable getAppIcon() {
        return this.appIcon;
    }

    public String getAppName() {
        return this.appName;
    }

    public UsageStats getUsageStats() {
        return this.usageStats;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes stats and then the name, the same order the Parcel constructor reads them in.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(usageStats,flags);
        dest.writeString(appName);
    }

    /**
     * Reads in the same order writeToParcel wrote, so appName is final and set here.
     */
    protected AppUsageEntry(Parcel in) {
        usageStats = in.readParcelable(UsageStats.class.getClassLoader());
        appName = in.readString();
    }

    public static final Parcelable.Creator<AppUsageEntry> CREATOR = new UsageEntryCreator();
}
