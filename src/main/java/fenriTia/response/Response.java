/*
 * Holds a reply's Group value as a plain Object, so Gson yields a LinkedTreeMap or ArrayList
 * rather than Group objects.
 */
package fenriTia.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @Expose
    @SerializedName("Group")
    private Object group;

    public Object getGroup() {
        return group;
    }

    public void setGroup(Object group) {
        this.group = group;
    }

}
