/*
 * Carries one order as a Gson-mapped body: the user, the money totals, the voucher and Razorpay
 * payment details, the delivery address and the list of ordered products. Each accessor only reads
 * or writes its field, and nothing here computes or checks one total against another. Most amounts
 * are Doubles, but OneAdVoucherAmount and DeliveryAddressId are strings, so callers must convert
 * them.
 */
package shopping.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderRequest {

  @SerializedName("UserId")
  @Expose
  private Integer userId;

  @SerializedName("TotalAmount")
  @Expose
  private Double totalAmount;

  @SerializedName("DeliveryCharges")
  @Expose
  private Double deliveryCharges;

  @SerializedName("SubTotal")
  @Expose
  private Double subTotal;

  @SerializedName("GrandTotal")
  @Expose
  private Double grandTotal;

  /**
   * Primitive boolean, so it is false unless set and is always written, while the null boxed
   * fields are left out by Gson's default settings.
   */
  @SerializedName("IsApplyOneAdVoucher")
  @Expose
  private boolean isApplyOneAdVoucher;

  /**
   * A string, unlike the Double amounts around it, so it carries no numeric check.
   */
  @SerializedName("OneAdVoucherAmount")
  @Expose
  private String oneAdVoucherAmount;

  @SerializedName("RazorpayAmount")
  @Expose
  private Double razorpayAmount;

  /**
   * Plain text field for the payment transaction id; nothing here ties it to RazorpayAmount.
   */
  @SerializedName("RazorpayTransactionId")
  @Expose
  private String razorpayTransactionId;

  /**
   * Delivery address id is a string, though SaveAddressRequest uses an Integer Id.
   */
  @SerializedName("DeliveryAddressId")
  @Expose
  private String deliveryAddressId;

  /**
   * Null until setOrderProductList is called; by default Gson leaves a null list out of the JSON
   * rather than sending an empty array.
   */
  @SerializedName("OrderProductList")
  @Expose
  private List<OrderProduct> orderProductList = null;

  public String getDeliveryAddressId() {
    return deliveryAddressId;
  }

  public Double getDeliveryCharges() {
    return deliveryCharges;
  }

  public Double getGrandTotal() {
    return grandTotal;
  }

  public boolean getIsApplyOneAdVoucher() {
    return isApplyOneAdVoucher;
  }

  public String getOneAdVoucherAmount() {
    return oneAdVoucherAmount;
  }

  /**
   * Returns the stored list itself, so changes made by the caller change this request.
   */
  public List<OrderProduct> getOrderProductList() {
    return orderProductList;
  }

  public Double getRazorpayAmount() {
    return razorpayAmount;
  }

  public String getRazorpayTransactionId() {
    return razorpayTransactionId;
  }

  public Double getSubTotal() {
    return subTotal;
  }

  public Double getTotalAmount() {
    return totalAmount;
  }

  public Integer getUserId() {
    return userId;
  }

  public void setDeliveryAddressId(String deliveryAddressId) {
    this.deliveryAddressId = deliveryAddressId;
  }

  public void setDeliveryCharges(Double deliveryCharges) {
    this.deliveryCharges = deliveryCharges;
  }

  public void setGrandTotal(Double grandTotal) {
    this.grandTotal = grandTotal;
  }

  public void setIsApplyOneAdVoucher(boolean isApplyOneAdVoucher) {
    this.isApplyOneAdVoucher = isApplyOneAdVoucher;
  }

  public void setOneAdVoucherAmount(String oneAdVoucherAmount) {
    this.oneAdVoucherAmount = oneAdVoucherAmount;
  }

  /**
   * Stores the caller's list reference as given; later changes to that list show up in this
   * request.
   */
  public void setOrderProductList(List<OrderProduct> orderProductList) {
    this.orderProductList = orderProductList;
  }

  public void setRazorpayAmount(Double razorpayAmount) {
    this.razorpayAmount = razorpayAmount;
  }

  public void setRazorpayTransactionId(String razorpayTransactionId) {
    this.razorpayTransactionId = razorpayTransactionId;
  }

  public void setSubTotal(Double subTotal) {
    this.subTotal = subTotal;
  }

  public void setTotalAmount(Double totalAmount) {
    this.totalAmount = totalAmount;
  }

  public void setUserId(Integer userId) {
    this.userId = userId;
  }
}
