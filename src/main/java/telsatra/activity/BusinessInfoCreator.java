/*
 * Parcelable creator for CreateBusinessActivity.BusinessParcel; createFromParcel rebuilds an
 * instance by handing the Parcel to the parcel class's own reading constructor.
 */
package telsatra.activity;

import android.os.Parcel;
import android.os.Parcelable;

final class BusinessInfoCreator implements Parcelable.Creator<CreateBusinessActivity.BusinessParcel> {
    @Override
    public CreateBusinessActivity.BusinessParcel createFromParcel(Parcel source) {
        return new CreateBusinessActivity.BusinessParcel(source);
    }

    @Override
    public CreateBusinessActivity.BusinessParcel[] newArray(int size) {
        return new CreateBusinessActivity.BusinessParcel[0];
    }
}
