/*
 * Holds one Id and Name entry of a ResponseCollection array; Name is String, so a JSON object
 * there makes the Gson parse fail.
 */
package shopping.feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NamedItem {

    @SerializedName("Id")
    @Expose
    private Integer itemId;
    @SerializedName("Name")
    @Expose
    private String itemName;

    public Integer getId() {
        return itemId;
    }

    public String getName() {
        return itemName;
    }

    public void setId(Integer itemId) {
        this.itemId = itemId;
    }

    public void setName(String itemName) {
        this.itemName = itemName;
    }

}
