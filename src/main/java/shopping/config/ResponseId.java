/*
 * Holds the single Id value from a nested Response JSON object; null when the key is absent.
 */
package shopping.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseId {
    @SerializedName("Id")
    @Expose
    private Integer resultId;

    public Integer getId() {
        return resultId;
    }

    public void setId(Integer resultId) {
        this.resultId = resultId;
    }

}
