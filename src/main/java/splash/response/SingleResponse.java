/*
 * Gson model whose Response object holds one Id; getResponse returns null when the key is absent,
 * and a missing Id reads as 0.
 */
package splash.response;

import com.google.gson.annotations.SerializedName;

import utils.api.ApiResponse;

/**
 * Answer that carries the id of one new record.
 */
public class SingleResponse extends ApiResponse {
    @SerializedName("Response")
    private Record response;

    public Record getResponse() {
        return response;
    }

    public static class Record {
        @SerializedName("Id")
        private int id;

        public int getId() {
            return id;
        }
    }
}
