/*
 * Gson model for a reply whose ResponseCollection array lists message entries. Each entry has a
 * numeric id, a lookup key, English and Hindi text, and a type code.
 */
package utils.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import utils.api.ApiResponse;

public class GetAllMsgResponse extends ApiResponse {

    /**
     * SerializedName maps the capitalised JSON key to this field, and Expose keeps it when Gson is
     * set to skip unexposed fields. The list stays null when the key is absent from the reply.
     */
    @SerializedName("ResponseCollection")
    @Expose
    private List<ResponseCollection> responseCollection = null;

    public List<ResponseCollection> getResponseCollection() {
        return responseCollection;
    }

    public void setResponseCollection(List<ResponseCollection> responseCollection) {
        this.responseCollection = responseCollection;
    }

    /**
     * One array entry, with each field bound to its capitalised JSON key the same way. Fields
     * missing from the JSON stay null, which the boxed Integer types allow for the id and type
     * code.
     */
    public class ResponseCollection {

        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("MsgKey")
        @Expose
        private String msgKey;
        @SerializedName("MsgInEng")
        @Expose
        private String msgInEng;
        @SerializedName("MsgInHindi")
        @Expose
        private String msgInHindi;
        @SerializedName("TypeOfMsg")
        @Expose
        private Integer typeOfMsg;

        public Integer getId() {
            return id;
        }

        public String getMsgKey() {
            return msgKey;
        }

        public String getMsgInEng() {
            return msgInEng;
        }

        public String getMsgInHindi() {
            return msgInHindi;
        }

        public Integer getTypeOfMsg() {
            return typeOfMsg;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMsgKey(String msgKey) {
            this.msgKey = msgKey;
        }

        public void setMsgInEng(String msgInEng) {
            this.msgInEng = msgInEng;
        }

        public void setMsgInHindi(String msgInHindi) {
            this.msgInHindi = msgInHindi;
        }

        public void setTypeOfMsg(Integer typeOfMsg) {
            this.typeOfMsg = typeOfMsg;
        }
    }
}
