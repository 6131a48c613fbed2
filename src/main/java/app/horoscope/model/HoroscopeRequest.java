/*
 * Gson body for the horoscope call: fetchHoroscope sets the sun-sign id, which is serialised under
 * the key "SSId", for example {"SSId":5}.
 */
package app.horoscope.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HoroscopeRequest {

    @SerializedName("SSId")
    @Expose
    private Integer ssId;

    public HoroscopeRequest() {
    }

    public Integer getSSId() {
        return ssId;
    }

    public void setSSId(Integer ssId) {
        this.ssId = ssId;
    }

}
