/*
 * Parcelable wrapper around one phone number string: Gson fills it from "PhoneNumber", and the
 * Parcel methods let it travel between screens in an intent. writeToParcel and the Parcel
 * constructor must read and write fields in the same order if more are added.
 */
package loginRegistration.response.updateReferalCodeResponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One number the verification call may come from; handed to the verify screen in the intent.
 */
public class PhoneNumbersList implements Parcelable {

    @SerializedName("PhoneNumber")
    @Expose
    private String phoneNumber;

    /**
     * Called only through CREATOR; it reads the number in the order writeToParcel wrote it.
     */
    protected PhoneNumbersList(Parcel in) {
        phoneNumber = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(phoneNumber);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances, including each element of a list
     * of these taken out of an intent.
     */
    public static final Creator<PhoneNumbersList> CREATOR = new Creator<PhoneNumbersList>() {
        @Override
        public PhoneNumbersList createFromParcel(Parcel in) {
            return new PhoneNumbersList(in);
        }

        @Override
        public PhoneNumbersList[] newArray(int size) {
            return new PhoneNumbersList[size];
        }
    };
}
