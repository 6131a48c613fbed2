package app.scorecard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an Innings from a parcel through its Parcel constructor.
 */
final class InningsCreator implements Parcelable.Creator<Innings> {
    @Override
    public Innings createFromParcel(Parcel source) {
        return new Innings(source);
    }

    @Override
    public Innings[] newArray(int size) {
        return new Innings[size];
    }
}
