/*
 * Order record that Gson maps under keys matching the Java names: customer email, name and phone,
 * order amount, currency and type, and a user id. All fields are boxed or reference types, so any
 * key missing from the JSON leaves null rather than a zero default.
 */
package utils.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDetails {

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    @Expose
    @SerializedName("customerEmail")
    private String customerEmail;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    @Expose
    @SerializedName("customerName")
    private String customerName;

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    @Expose
    @SerializedName("customerPhone")
    private String customerPhone;

    public Double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    /**
     * Boxed Double: an absent orderAmount stays null, and Gson writes a whole amount such as 100
     * as 100.0.
     */
    @Expose
    @SerializedName("orderAmount")
    private Double orderAmount;

    public String getOrderCurrency() {
        return orderCurrency;
    }

    public void setOrderCurrency(String orderCurrency) {
        this.orderCurrency = orderCurrency;
    }

    @Expose
    @SerializedName("orderCurrency")
    private String orderCurrency;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    @Expose
    @SerializedName("orderType")
    private String orderType;

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    /**
     * Boxed Integer, so an absent userid reads back as null, not 0. Its key is all lower case,
     * unlike the camelCase keys above.
     */
    @Expose
    @SerializedName("userid")
    private Integer userid;

}
