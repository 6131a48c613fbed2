/*
 * Gson model of one size row: an integer Id, a size label and bust, waist and hip measurements,
 * all kept as the strings received.
 */
package shopping.response.sizes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SizeDetails {

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Sizes")
    @Expose
    private String sizes;
    @SerializedName("Bust")
    @Expose
    private String bust;
    @SerializedName("Waist")
    @Expose
    private String waist;
    @SerializedName("Hip")
    @Expose
    private String hip;

    public String getBust() {
        return bust;
    }

    public void setBust(String bust) {
        this.bust = bust;
    }

    public String getHip() {
        return hip;
    }

    public void setHip(String hip) {
        this.hip = hip;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSizes() {
        return sizes;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }

    public String getWaist() {
        return waist;
    }

    public void setWaist(String waist) {
        this.waist = waist;
    }

}
