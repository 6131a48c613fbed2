/*
 * Gson model wrapping one BankAccountInfo under the Response key. Because it is Serializable, Java
 * serialization of it succeeds only if BankAccountInfo is Serializable too.
 */
package rallaDex.response;

import app.withdraw.model.BankAccountInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import utils.api.ApiResponse;

public class BankAcountResponse extends ApiResponse implements Serializable {
    @SerializedName("Response")
    @Expose
    public BankAccountInfo response;

    public BankAccountInfo getResponse() {
        return response;
    }

    public void setResponse(BankAccountInfo response) {
        this.response = response;
    }
}
