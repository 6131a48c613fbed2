/*
 * Holds an Id and Name pair from a nested JSON object; Name is Object, so Gson keeps any JSON type
 * there, a string as String.
 */
package shopping.feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdNamePair {
    @SerializedName("Id")
    @Expose
    private Integer itemId;
    @SerializedName("Name")
    @Expose
    private Object itemName;

    public Integer getId() {
        return itemId;
    }

    public Object getName() {
        return itemName;
    }

    public void setId(Integer itemId) {
        this.itemId = itemId;
    }

    public void setName(Object itemName) {
        this.itemName = itemName;
    }

}
