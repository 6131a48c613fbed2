/*
 * Adds the list of stores to the fields shared by every ApiResponse; Gson fills the list with the
 * model CashbackVoucher, not the nested CashbackResponse type.
 */
package redeemCashback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import redeemCashback.model.CashbackVoucher;
import utils.api.ApiResponse;

/**
 * Reply of the voucher store list and of creating a voucher: the stores under "ResponseCollection".
 */
public class VoucherListResponse extends ApiResponse {
    @SerializedName("ResponseCollection")
    @Expose
    private List<CashbackVoucher> responseCollection;

    /**
     * Null when the reply has no such key, so callers must check for null before they iterate.
     */
    public List<CashbackVoucher> getResponseCollection() {
        return responseCollection;
    }
}
