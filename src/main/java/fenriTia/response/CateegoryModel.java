/*
 * Holds one category that Gson decodes from JSON: an id, a name and its SubcategoryModel entries,
 * with Gson writing the fields directly.
 */
package fenriTia.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CateegoryModel {

    @Expose
    @SerializedName("Cat_Id")
    private String cat_Id;
    @Expose
    @SerializedName("Cat_Name")
    private String cat_Name;
    @Expose
    @SerializedName("SubCategoryList")
    private List<SubcategoryModel> subCategoryList;

    public String getCat_Id() {
        return cat_Id;
    }

    public void setCat_Id(String cat_Id) {
    }

    public String getCat_Name() {
        return cat_Name;
    }

    public void setCat_Name(String cat_Name) {
    }

    public List<SubcategoryModel> getSubCategoryList() {
        return subCategoryList;
    }

    public void setSubCategoryList(List<SubcategoryModel> subCategoryList) {
    }

}
