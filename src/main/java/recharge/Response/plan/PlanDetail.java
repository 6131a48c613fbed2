/*
 * One recharge plan as Gson reads it: the description, the amount and the validity, each kept as
 * the text the reply sent.
 */
package recharge.Response.plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanDetail
{
    @SerializedName("Detail")
    @Expose
    private String detail;
    /**
     * Amount and validity are strings, so a numeric JSON amount such as 199 arrives as "199" and
     * must be parsed before any arithmetic.
     */
    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("Validity")
    @Expose
    private String validity;

    public String getAmount() {
        return amount;
    }

    public String getDetail() {
        return detail;
    }

    public String getValidity() {
        return validity;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }


}
