/*
 * Models the JSON reply for a user's wallet, which Gson fills by key name. Its "Response" object
 * becomes a WalletBalance that holds an id and the remaining balance.
 */
package shopping.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import utils.api.ApiResponse;

public class WalletResponse extends ApiResponse {

    @Expose
    @SerializedName("Response")
    private WalletBalance response;

    public WalletBalance getResponse() {
        return response;
    }

    public void setResponse(WalletBalance response) {
        this.response = response;
    }

    public class WalletBalance{

        @Expose
        @SerializedName("Id")
        private Integer id;
        /**
         * Read from the key "RemainUserBalance" and kept as a String, so any arithmetic first
         * needs parsing it into a number.
         */
        @Expose
        @SerializedName("RemainUserBalance")
        private String balance;

        public String getBalance() {
            return balance;
        }

        public Integer getId() {
            return id;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }
}
