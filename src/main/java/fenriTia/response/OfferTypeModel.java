/*
 * Carries the single offer-type name that Gson reads from the OfferTypeName key and writes
 * straight into the field.
 */
package fenriTia.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferTypeModel {

    @Expose
    @SerializedName("OfferTypeName")
    private String offerTypeName;

    public String getOfferTypeName() {
        return offerTypeName;
    }

    public void setOfferTypeName(String offerTypeName) {
    }

}
