/*
 * Gson model of one store tab, with two string fields and their getters.
 */
package fenriTia.response.catSubcatCouponsResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One store of a category, shown as a tab.
 */
public class StoreResponse {

    /**
     * The id stays a string, and a missing key leaves it null.
     */
    @Expose
    @SerializedName("Store_Id")
    private String store_Id;
    @Expose
    @SerializedName("Store_Name")
    private String store_Name;

    public String getStore_Id() {
        return store_Id;
    }

    public String getStore_Name() {
        return store_Name;
    }
}
