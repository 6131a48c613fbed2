/*
 * Maps a single category object from the JSON reply under the four keys in the annotations. Every
 * field is Object, so any JSON value type is accepted, and callers must check or cast what they
 * get.
 */
package fenriTia.response.categoryResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("Cat_Id")
    @Expose
    private Object catId;
    @SerializedName("Cat_Name")
    @Expose
    private Object catName;
    @SerializedName("Cat_Slug")
    @Expose
    private Object catSlug;
    /**
     * ResponseCollection types this key as a list of SubCategory, but here it stays an untyped
     * Object, so a JSON array arrives as a generic list of maps rather than as SubCategory
     * instances.
     */
    @SerializedName("Sub_Category")
    @Expose
    private Object subCategory;

    public Object getCatId() {
        return catId;
    }

    public void setCatId(Object catId) {
        this.catId = catId;
    }

    public Object getCatName() {
        return catName;
    }

    public void setCatName(Object catName) {
        this.catName = catName;
    }

    public Object getCatSlug() {
        return catSlug;
    }

    public void setCatSlug(Object catSlug) {
        this.catSlug = catSlug;
    }

    public Object getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(Object subCategory) {
        this.subCategory = subCategory;
    }

}
