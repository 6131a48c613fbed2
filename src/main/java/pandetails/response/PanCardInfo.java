/*
 * Holds one PAN card entry, which Gson fills from the JSON keys PancardNo, Userid, PanCardStatus
 * and PanCardImage; PanDetailsPresenter reads the image, number and status of the first entry.
 */
package pandetails.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PanCardInfo {


@SerializedName("PancardNo")
@Expose
private String pancardNo;
@SerializedName("Userid")
@Expose
private Integer userid;
@SerializedName("PanCardStatus")
@Expose
private Integer panCardStatus;
@SerializedName("PanCardImage")
@Expose
private String panCardImage;

public String getPanCardImage() {
return panCardImage;
}

public Integer getPanCardStatus() {
return panCardStatus;
}

public String getPancardNo() {
return pancardNo;
}

public Integer getUserid() {
return userid;
}

public void setPanCardImage(String panCardImage) {
this.panCardImage = panCardImage;
}

public void setPanCardStatus(Integer panCardStatus) {
this.panCardStatus = panCardStatus;
}

public void setPancardNo(String pancardNo) {
this.pancardNo = pancardNo;
}

public void setUserid(Integer userid) {
this.userid = userid;
}

}
