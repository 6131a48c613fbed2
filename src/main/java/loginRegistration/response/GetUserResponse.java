/*
 * Wraps a JSON reply whose Response key holds a small nested object, which Gson decodes into the
 * inner Response class, with ApiResponse as the superclass. The inner fields map the keys Id, IR,
 * RC and RefCodeVisible, and any absent key leaves its field null.
 */
package loginRegistration.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import utils.api.ApiResponse;

public class GetUserResponse extends ApiResponse {
    @SerializedName("Response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Non-static inner class, so an instance built by hand needs an enclosing object, as in
     * outer.new Response(); a reply without the Response key leaves getResponse() null.
     */
    public class Response {
        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("IR")
        @Expose
        private Boolean iR;
        @SerializedName("RC")
        @Expose
        private String rC;

        @SerializedName("RefCodeVisible")
        @Expose
        private Boolean RefCodeVisible;

        public Boolean getIR() {
            return iR;
        }

        public Integer getId() {
            return id;
        }

        public String getRC() {
            return rC;
        }

        public Boolean getRefCodeVisible() {
            return RefCodeVisible;
        }
        public void setIR(Boolean iR) {
            this.iR = iR;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setRC(String rC) {
            this.rC = rC;
        }

        /**
         * The parameter name differs from the field only in case, so the bare assignment targets
         * the field.
         */
        public void setRefCodeVisible(Boolean refCodeVisible) {
            RefCodeVisible = refCodeVisible;
        }
    }


}
