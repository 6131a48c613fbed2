/*
 * Gson model carrying one string, read from or written to the JSON key Type.
 */
package mainActivity.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemType {
    @Expose
    @SerializedName("Type")
    String type ;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
