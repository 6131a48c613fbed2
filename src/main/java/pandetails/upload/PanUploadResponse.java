/*
 * Reply to a PAN upload: ApiResponse plus a Response object that holds the stored file's name and
 * path under the keys FileName and FilePath.
 */
package pandetails.upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import utils.api.ApiResponse;

public class PanUploadResponse extends ApiResponse{

    @SerializedName("Response")
    @Expose
    public FileInfo response;

    public FileInfo getResponse() {
        return response;
    }

    public void setResponse(FileInfo response) {
        this.response = response;
    }

    /**
     * A non-static inner class, so each FileInfo instance is tied to an enclosing
     * PanUploadResponse.
     */
    public class FileInfo{

        @SerializedName("FileName")
        @Expose
        private String fileName;

        @SerializedName("FilePath")
        @Expose
        private String filePath;

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
