/*
 * Maps one category entry from the ResponseCollection list, giving its id, name, slug and image as
 * strings together with its nested list of SubCategory entries.
 */
package fenriTia.response.categoryResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCollection {

    @SerializedName("Cat_Name")
    @Expose
    private String catName;

    @SerializedName("Cat_Slug")
    @Expose
    private String catSlug;

    /**
     * The underscore in the Java name does not matter to Gson, because the annotation alone sets
     * the JSON key to Cat_Image.
     */
    @SerializedName("Cat_Image")
    @Expose
    private String cat_Image;

    public String getCat_Image() {
        return cat_Image;
    }

    public void setCat_Image(String cat_Image) {
        this.cat_Image = cat_Image;
    }

    /**
     * Gson matches fields by annotation, not by position, so fields declared between the accessors
     * bind the same way as those at the top.
     */
    @SerializedName("Cat_Id")
    @Expose
    private String catId;

    public List<SubCategory> getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(List<SubCategory> subCategory) {
        this.subCategory = subCategory;
    }

    /**
     * Left null, not empty, when the key is absent, and a JSON array here has to hold objects
     * whose keys fit SubCategory.
     */
    @SerializedName("Sub_Category")
    @Expose
    private List<SubCategory> subCategory = null;

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getCatSlug() {
        return catSlug;
    }

    public void setCatSlug(String catSlug) {
        this.catSlug = catSlug;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }
}
