/*
 * Gson model of an option with an integer Id and a string Name; both stay null when their keys are
 * missing.
 */
package shopping.response.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NamedOption {

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Name")
    @Expose
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
