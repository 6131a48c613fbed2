/*
 * Holds one subcategory, an id and a name, that Gson decodes into each element of a
 * CateegoryModel's SubCategoryList.
 */
package fenriTia.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubcategoryModel {

    /**
     * Id stays null when its key is absent from the JSON.
     */
    @Expose
    @SerializedName("Id")
    private String id;
    @Expose
    @SerializedName("SubCategory")
    private String subCategory;

    public String getId() {
        return id;
    }

    public void setId(String id) {
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
    }

}
