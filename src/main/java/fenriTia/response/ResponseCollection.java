/*
 * Gson model with one list field, read through its getter.
 */
package fenriTia.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Entry of the filter-data response: the filter groups (offer types, categories, stores) in the
 * order the filter screen reads them.
 */
public class ResponseCollection {

    /**
     * Null rather than empty when the key is missing from the JSON.
     */
    @Expose
    @SerializedName("Group")
    private List<Group> group;

    public List<Group> getGroup() {
        return group;
    }
}
