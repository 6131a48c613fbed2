/*
 * Loosely typed counterpart of VoucherProduct, bound to the same JSON keys except "BrandLink".
 * Only id, value and status are typed; every other field is Object, so Gson stores whatever the
 * JSON holds: a String for text, a Double for a number, a Boolean, a map for an object, a list for
 * an array, or null. Callers must check the runtime type before casting the result of any Object
 * getter.
 */
package dorteVel.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoucherProductRaw {

    /**
     * Id and Value are boxed, so either is null when its key is missing.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Value")
    @Expose
    private Double value;
    /**
     * As Object this accepts a string, number, object or null without error, where a String field
     * would reject a JSON object or array.
     */
    @SerializedName("ProductId")
    @Expose
    private Object productId;
    @SerializedName("OperatorId")
    @Expose
    private Object operatorId;
    @SerializedName("product_name")
    @Expose
    private Object productName;
    @SerializedName("product_code")
    @Expose
    private Object productCode;
    @SerializedName("code")
    @Expose
    private Object code;
    @SerializedName("pin")
    @Expose
    private Object pin;
    @SerializedName("validity_date")
    @Expose
    private Object validityDate;
    /**
     * Status stays Integer, so a non-numeric "Status" value makes Gson fail the whole parse.
     */
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("Logo_Link")
    @Expose
    private Object logoLink;

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Object getLogoLink() {
        return logoLink;
    }

    public void setLogoLink(Object logoLink) {
        this.logoLink = logoLink;
    }

    public Object getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Object operatorId) {
        this.operatorId = operatorId;
    }

    public Object getPin() {
        return pin;
    }

    public void setPin(Object pin) {
        this.pin = pin;
    }

    public Object getProductCode() {
        return productCode;
    }

    public void setProductCode(Object productCode) {
        this.productCode = productCode;
    }

    public Object getProductId() {
        return productId;
    }

    public void setProductId(Object productId) {
        this.productId = productId;
    }

    public Object getProductName() {
        return productName;
    }

    public void setProductName(Object productName) {
        this.productName = productName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Object getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(Object validityDate) {
        this.validityDate = validityDate;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

}
