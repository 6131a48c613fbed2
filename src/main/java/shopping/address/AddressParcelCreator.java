package shopping.address;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Create Address2 from parcel. Used by {@link Address2#CREATOR}.
 */
final class AddressParcelCreator implements Parcelable.Creator<Address2> {
    /**
     * Delegates to the Address2 parcel constructor, which reads fields in the exact order
     * writeToParcel wrote them.
     */
    @Override
    public Address2 createFromParcel(Parcel source) {
        return new Address2(source);
    }
    /**
     * Returns an array of nulls of the requested size, as the Parcelable contract expects.
     */
    @Override
    public Address2[] newArray(int size) {
        return new Address2[size];
    }
}
