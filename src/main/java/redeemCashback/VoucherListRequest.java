/*
 * Gson body asking for one page of the voucher store list, written under the capitalised keys
 * UserId and PageNo.
 */
package redeemCashback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the voucher store list: the user and the page asked for, from 1.
 */
public class VoucherListRequest {
    @SerializedName("UserId")
    @Expose
    private String userId;
    /**
     * Boxed, so an unset page is left out of the JSON under Gson's default handling of nulls,
     * rather than sent as 0.
     */
    @SerializedName("PageNo")
    @Expose
    private Integer pageNo;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }
}
