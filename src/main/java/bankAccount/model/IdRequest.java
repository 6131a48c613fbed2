/*
 * Gson request body with a single string id, sent under the capitalised JSON key "Id".
 */
package bankAccount.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdRequest {

    @Expose
    @SerializedName("Id")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
