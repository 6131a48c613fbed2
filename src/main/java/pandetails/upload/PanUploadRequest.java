/*
 * Request body for a PAN upload, carrying the user id, the PAN number and a file payload as
 * strings under the JSON keys UserId, PancardNo, FileByteStream and AddressFile.
 */
package pandetails.upload;

import com.google.gson.annotations.SerializedName;

public class PanUploadRequest {
    @SerializedName("FileByteStream")
    String fileByteStream;

    @SerializedName("AddressFile")
    String addressFile;

    @SerializedName("UserId")
    String userId;

    @SerializedName("PancardNo")
    String pancardNo;

    public String getFileByteStream() {
        return fileByteStream;
    }

    public String getPancardNo() {
        return pancardNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setFileByteStream(String fileByteStream) {
        this.fileByteStream = fileByteStream;
    }

    public void setPancardNo(String pancardNo) {
        this.pancardNo = pancardNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Arguments come in the order user id, PAN number, payload, which differs from the field
     * order.
     */
    public PanUploadRequest(String userId, String pancardNo, String fileByteStream) {
        this.userId = userId;
        this.pancardNo = pancardNo;
        this.fileByteStream = fileByteStream;
    }

    /**
     * The only way to set addressFile, which has no setter or getter; the three-argument
     * constructor leaves it null.
     */
    public PanUploadRequest(String userId, String pancardNo, String fileByteStream, String addressFile) {
        this.userId = userId;
        this.pancardNo = pancardNo;
        this.fileByteStream = fileByteStream;
        this.addressFile = addressFile;
    }

}
