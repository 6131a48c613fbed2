/*
 * Gson-mapped data holder for a plan with an id, a label, a color string and an integer price,
 * each matched to a JSON key by @SerializedName.
 */
package catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Plan {
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("label")
    @Expose
    private String label;
    /**
     * Boxed Integer, so it stays null when the JSON has no price, and callers that unbox it must
     * allow for that.
     */
    @SerializedName("price")
    @Expose
    private Integer price;

    public String getColor() {
        return this.color;
    }

    public Integer getId() {
        return this.id;
    }

    public String getLabel() {
        return this.label;
    }

    public Integer getPrice() {
        return this.price;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }
}
