/*
 * One typed name/value entry in AdSyncData's data list; Gson reads and writes its three strings
 * under the keys type, name and value, which match the Java names.
 */
package utils.adsync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdSyncField {

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Expose
    @SerializedName("type")
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Expose
    @SerializedName("name")
    private String name;

    public String getValue() {
        return this.value;
    }

    public void setValue(String s) {
        this.value = s;
    }

    @Expose
    @SerializedName("value")
    private String value;
}
