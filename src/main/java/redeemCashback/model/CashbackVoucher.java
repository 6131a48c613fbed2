/*
 * Read-only model that Gson fills from the store list reply. With only getters, its values stay
 * exactly as the server sent them. Being Serializable lets the whole object travel between screens
 * inside an intent.
 */
package redeemCashback.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A store whose gift vouchers can be bought with the balance: its logo, terms (HTML) and the
 * amounts it sells. Serializable so a screen can pass it on as the "data" extra.
 */
public class CashbackVoucher implements Serializable {
    /**
     * A boxed Integer, so an object whose reply lacks Id keeps null here rather than 0.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("ProductId")
    @Expose
    private String productId;
    @SerializedName("Logo_Link")
    @Expose
    private String logoLink;
    @SerializedName("Terms")
    @Expose
    private String terms;
    /**
     * One string per amount the store sells, for example "100" and "500"; nothing here parses or
     * sorts them.
     */
    @SerializedName("Denominations")
    @Expose
    private List<String> denominations;

    public Integer getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getLogoLink() {
        return logoLink;
    }

    public String getTerms() {
        return terms;
    }

    public List<String> getDenominations() {
        return denominations;
    }
}
