/*
 * Maps one subcategory entry inside a category's Sub_Category list, holding its own id, name and
 * slug plus the parent value, all as strings.
 */
package fenriTia.response.categoryResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubCategory {

    /**
     * Kept as a String. A JSON number under this key is still read, because Gson's String adapter
     * accepts numbers, while a JSON object or array here makes parsing fail.
     */
    @SerializedName("Cat_Parent")
    @Expose
    private String catParent;
    @SerializedName("Sub_Cat_Id")
    @Expose
    private String subCatId;
    @SerializedName("Sub_Cat_Name")
    @Expose
    private String subCatName;
    @SerializedName("Sub_Cat_Slug")
    @Expose
    private String subCatSlug;

    public String getCatParent() {
        return catParent;
    }

    public void setCatParent(String catParent) {
        this.catParent = catParent;
    }

    public String getSubCatId() {
        return subCatId;
    }

    public void setSubCatId(String subCatId) {
        this.subCatId = subCatId;
    }

    public String getSubCatName() {
        return subCatName;
    }

    public void setSubCatName(String subCatName) {
        this.subCatName = subCatName;
    }

    public String getSubCatSlug() {
        return subCatSlug;
    }

    public void setSubCatSlug(String subCatSlug) {
        this.subCatSlug = subCatSlug;
    }

}
