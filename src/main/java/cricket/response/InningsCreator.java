package cricket.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ResponseList from a parcel through its Parcel constructor.
 */
final class InningsCreator implements Parcelable.Creator<ResponseList> {
    @Override
    public ResponseList createFromParcel(Parcel source) {
        return new ResponseList(source);
    }

    @Override
    public ResponseList[] newArray(int size) {
        return new ResponseList[size];
    }
}
