/*
 * Gson model of one search hit, read only through its getters.
 */
package fenriTia.response.SearchResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One search hit: the text shown, what kind of entry it is (category or store) and its id.
 */
public class ResponseCollection {

    /**
     * All three values stay as the strings the JSON sends, and a missing key leaves the field
     * null.
     */
    @Expose
    @SerializedName("Id")
    private String id;
    @Expose
    @SerializedName("Type")
    private String type;
    @Expose
    @SerializedName("TextSearch")
    private String textSearch;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTextSearch() {
        return textSearch;
    }
}
