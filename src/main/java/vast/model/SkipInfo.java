/*
 * Carries the skip minimum that Gson reads from the skipmin key.
 */
package vast.model;

import com.google.gson.annotations.SerializedName;

public final class SkipInfo {

    @SerializedName("skipmin")
    public int skipMin;
}
