/*
 * Models one group in a category reply: a name and an id, plus lists of categories, offer types
 * and stores whose elements Gson decodes into CateegoryModel, OfferTypeModel and StoreList.
 */
package fenriTia.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Group {

    @Expose
    @SerializedName("CategoryList")
    private List<CateegoryModel> categoryList;
    @Expose
    @SerializedName("GroupName")
    private String groupName;
    @Expose
    @SerializedName("Id")
    private String id;
    /**
     * Bound to the lower-camel key offerTypeList, unlike the capitalised keys beside it. Gson
     * matches key names case-sensitively, so a key spelled OfferTypeList would be ignored.
     */
    @Expose
    @SerializedName("offerTypeList")
    private List<OfferTypeModel> offerTypeList;
    /**
     * None of these lists has an initializer, so each stays null when its key is missing.
     */
    @Expose
    @SerializedName("StoreList")
    private List<StoreList> storeList;

    public List<CateegoryModel> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CateegoryModel> categoryList) {
        this.categoryList = categoryList;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<OfferTypeModel> getOfferTypeList() {
        return offerTypeList;
    }

    public void setOfferTypeList(List<OfferTypeModel> offerTypeList) {
        this.offerTypeList = offerTypeList;
    }

    public List<StoreList> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreList> storeList) {
        this.storeList = storeList;
    }

}
