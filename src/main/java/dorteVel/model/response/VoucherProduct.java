/*
 * Typed Gson model of one voucher entry: numeric id, value and status, plus string ids, name,
 * code, pin, validity date and two links. Each field binds to the JSON key in its @SerializedName,
 * so the server's mixed key styles ("ProductId", "product_name", "Logo_Link") must be matched
 * exactly. A Java field can be renamed freely, but changing an annotation breaks parsing of that
 * key.
 */
package dorteVel.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoucherProduct {

    @SerializedName("Id")
    @Expose
    private Integer id;
    /**
     * Boxed, so it is null when the key is absent, and unboxing a null Double throws
     * NullPointerException.
     */
    @SerializedName("Value")
    @Expose
    private Double value;
    @SerializedName("ProductId")
    @Expose
    private String productId;


    /**
     * OperatorId and ProductId are strings here, unlike the Object fields of VoucherProductRaw.
     */
    @SerializedName("OperatorId")
    @Expose
    private String operatorId;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("product_code")
    @Expose
    private String productCode;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("pin")
    @Expose
    private String pin;
    /**
     * Kept as the raw JSON text; no date parsing happens in this class.
     */
    @SerializedName("validity_date")
    @Expose
    private String validityDate;
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("Logo_Link")
    @Expose
    private String logoLink;
    @SerializedName("BrandLink")
    @Expose
    private String brandLink;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLogoLink() {
        return logoLink;
    }

    public void setLogoLink(String logoLink) {
        this.logoLink = logoLink;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    /**
     * Returns the JSON "BrandLink" value; getURL and setURL are the only accessors for brandLink.
     */
    public String getURL() {
        return brandLink;
    }

    public void setURL(String brandLink){
        this.brandLink=brandLink;
    }
}
