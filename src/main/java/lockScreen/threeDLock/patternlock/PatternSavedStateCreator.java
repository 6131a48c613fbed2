/*
 * Parcelable creator for PatternCell. It rebuilds a cell from a Parcel through the cell's Parcel
 * constructor and allocates PatternCell arrays when the framework asks for them.
 */
package lockScreen.threeDLock.patternlock;

import android.os.Parcel;
import android.os.Parcelable;

final class PatternSavedStateCreator implements Parcelable.Creator<PatternLockView.PatternCell> {
    public final PatternLockView.PatternCell[] newArray(int i) {
        return new PatternLockView.PatternCell[i];
    }

    public final PatternLockView.PatternCell createFromParcel(Parcel parcel) {
        return new PatternLockView.PatternCell(parcel);
    }
}
