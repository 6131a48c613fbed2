/*
 * Parcelable creator that rebuilds a SavedPattern from a Parcel through its Parcel constructor. It
 * also allocates typed SavedPattern arrays for the parceling framework.
 */
package lockScreen.threeDLock.patternlock;

import android.os.Parcel;
import android.os.Parcelable;

final class PatternSavedPatternCreator implements Parcelable.Creator<PatternLockView.SavedPattern> {
    public final PatternLockView.SavedPattern[] newArray(int i) {
        return new PatternLockView.SavedPattern[i];
    }

    public final PatternLockView.SavedPattern createFromParcel(Parcel parcel) {
        return new PatternLockView.SavedPattern(parcel);
    }
}
