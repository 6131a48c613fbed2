package shopping.address;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Create DeliveryAddress from parcel. Used by {@link DeliveryAddress#CREATOR}.
 */
final class AddressParcelCreator implements Parcelable.Creator<DeliveryAddress> {
    /**
     * Delegates to the DeliveryAddress parcel constructor, which reads fields in the exact order
     * writeToParcel wrote them.
     */
    @Override
    public DeliveryAddress createFromParcel(Parcel source) {
        return new DeliveryAddress(source);
    }
    /**
     * Returns an array of nulls of the requested size, as the Parcelable contract expects.
     */
    @Override
    public DeliveryAddress[] newArray(int size) {
        return new DeliveryAddress[size];
    }
}
