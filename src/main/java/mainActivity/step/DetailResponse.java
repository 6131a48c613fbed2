/*
 * Extends ApiResponse with a Response object whose only field, DoneValue, Gson reads as an
 * Integer. That value stays null when the DoneValue key is absent, and getResponse returns null
 * when the Response key is missing, so chaining getResponse().getDoneValue() throws.
 */
package mainActivity.step;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import utils.api.ApiResponse;

public class DetailResponse extends ApiResponse {

    @SerializedName("Response")
    @Expose
    private DoneValue response;

    public DoneValue getResponse() {
        return response;
    }

    public void setResponse(DoneValue response) {
        this.response = response;
    }

    public class DoneValue {

        @SerializedName("DoneValue")
        @Expose
        private Integer doneValue;

        public Integer getDoneValue() {
            return doneValue;
        }

        public void setDoneValue(Integer doneValue) {
            this.doneValue = doneValue;
        }
    }
}
