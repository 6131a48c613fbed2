/*
 * One-field request body; Gson writes the id under the key "Id".
 */
package coupons.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * JSON body naming one category or store by id, for its coupons and for its filter groups.
 */
public class SubCategoryRequest {

    @Expose
    @SerializedName("Id")
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
