/*
 * Models the JSON reply for one order, which Gson fills in by matching each @SerializedName key to
 * its field. The "Response" object becomes an OrderDetails, which holds one InvoiceDetails for the
 * order as a whole and a list of OrderProduct entries, one per product line. All values are stored
 * exactly as received: dates stay strings and amounts are boxed Doubles, with no parsing, totals
 * or checks done here. Every field is boxed or a reference, so any key missing from the reply
 * reads back as null.
 */
package shopping.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import utils.api.ApiResponse;

public class OrderDetailsResponse extends ApiResponse {

    /**
     * Null when the reply has no "Response" object, so callers should check it before reaching
     * invoiceDetails or productDetails.
     */
    @Expose
    @SerializedName("Response")
    private OrderDetails response;

    public OrderDetails getResponse() {
        return response;
    }

    public void setResponse(OrderDetails response) {
        this.response = response;
    }

    /**
     * Joins the two parts of an order: the invoice and delivery data, and the product lines. Like
     * the other nested classes it is inner, not static, so creating one by hand needs an enclosing
     * OrderDetailsResponse.
     */
    public class OrderDetails{
        /**
         * A single object for the whole order, separate from the per-product data in
         * productDetails.
         */
        @Expose
        @SerializedName("InvoiceDetails")
        private InvoiceDetails invoiceDetails;
        /**
         * Null, not empty, if "ProductDetails" is missing; a JSON array of N objects gives a list
         * of N OrderProduct entries in the same order.
         */
        @Expose
        @SerializedName("ProductDetails")
        private List<OrderProduct> productDetails;

        public InvoiceDetails getInvoiceDetails() {
            return invoiceDetails;
        }

        public List<OrderProduct> getProductDetails() {
            return productDetails;
        }

        public void setInvoiceDetails(InvoiceDetails invoiceDetails) {
            this.invoiceDetails = invoiceDetails;
        }

        public void setProductDetails(List<OrderProduct> productDetails) {
            this.productDetails = productDetails;
        }
    }

    /**
     * One product line within the order, carrying its own prices, quantity, status and dates
     * rather than sharing the order's.
     */
    public class OrderProduct{
        @Expose
        @SerializedName("Id")
        private Integer id;
        @Expose
        @SerializedName("ImageUrl")
        private String imageUrl;
        @Expose
        @SerializedName("ProductSubCategory")
        private String productSubCategory;
        @Expose
        @SerializedName("Title")
        private String title;
        /**
         * Kept as the raw integer the reply sends, and never mapped to names anywhere in this
         * class.
         */
        @Expose
        @SerializedName("ProductOrderStatus")
        private Integer productOrderStatus;
        /**
         * A String here, so any text value such as a letter size fits; ProductListResponse.Product
         * stores its Size as an Integer instead.
         */
        @Expose
        @SerializedName("Size")
        private String size;
        /**
         * Nothing here multiplies qty by price, so any line total has to be computed by the
         * caller.
         */
        @Expose
        @SerializedName("Qty")
        private Integer qty;
        /**
         * Both the base price and the price after discount are stored as received, and no discount
         * is applied or checked here.
         */
        @Expose
        @SerializedName("Price")
        private Double price;
        @Expose
        @SerializedName("PriceAfterDiscount")
        private Double priceAfterDiscount;
        /**
         * Stored as a Double from "OneAdCashback" and, like the other amounts, null when the key
         * is absent.
         */
        @Expose
        @SerializedName("OneAdCashback")
        private Double oneAdCashback;
        /**
         * These dates are raw strings with no parsing, so their format is whatever the reply
         * sends, and comparing or sorting them needs explicit parsing.
         */
        @Expose
        @SerializedName("OrderDate")
        private String orderDate;
        @Expose
        @SerializedName("DispatchedDate")
        private String dispatchedDate;
        @Expose
        @SerializedName("DeliveredDate")
        private String deliveredDate;
        /**
         * A count taken as an Integer; a fractional JSON number here would not fit the type.
         */
        @Expose
        @SerializedName("ReturnDays")
        private Integer returnDays;
        @Expose
        @SerializedName("ProductExpectedDeliveryDate")
        private String productExpectedDeliveryDate;

        public String getDeliveredDate() {
            return deliveredDate;
        }

        public String getDispatchedDate() {
            return dispatchedDate;
        }

        public Integer getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public Double getOneAdCashback() {
            return oneAdCashback;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public Double getPrice() {
            return price;
        }

        public Double getPriceAfterDiscount() {
            return priceAfterDiscount;
        }

        public String getProductExpectedDeliveryDate() {
            return productExpectedDeliveryDate;
        }

        public Integer getProductOrderStatus() {
            return productOrderStatus;
        }

        public String getProductSubCategory() {
            return productSubCategory;
        }

        /**
         * Returns the boxed value, so a missing "Qty" comes back as null, and unboxing it into an
         * int throws.
         */
        public Integer getQty() {
            return qty;
        }

        public Integer getReturnDays() {
            return returnDays;
        }

        public String getSize() {
            return size;
        }

        public String getTitle() {
            return title;
        }

        public void setDeliveredDate(String deliveredDate) {
            this.deliveredDate = deliveredDate;
        }

        public void setDispatchedDate(String dispatchedDate) {
            this.dispatchedDate = dispatchedDate;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setOneAdCashback(Double oneAdCashback) {
            this.oneAdCashback = oneAdCashback;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setPriceAfterDiscount(Double priceAfterDiscount) {
            this.priceAfterDiscount = priceAfterDiscount;
        }

        public void setProductExpectedDeliveryDate(String productExpectedDeliveryDate) {
            this.productExpectedDeliveryDate = productExpectedDeliveryDate;
        }

        public void setProductOrderStatus(Integer productOrderStatus) {
            this.productOrderStatus = productOrderStatus;
        }

        public void setProductSubCategory(String productSubCategory) {
            this.productSubCategory = productSubCategory;
        }

        public void setQty(Integer qty) {
            this.qty = qty;
        }

        public void setReturnDays(Integer returnDays) {
            this.returnDays = returnDays;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Invoice and delivery data for the whole order: who placed it, where it goes, how it was
     * paid, and the money breakdown.
     */
    public class InvoiceDetails{
        @Expose
        @SerializedName("OrderId")
        private String orderId;
        @Expose
        @SerializedName("DispatchedDate")
        private String dispatchedDate;
        @Expose
        @SerializedName("OrderDate")
        private String orderDate;
        @Expose
        @SerializedName("FirstName")
        private String firstName;
        @Expose
        @SerializedName("LastName")
        private String lastName;
        @Expose
        @SerializedName("Address")
        private String address;
        /**
         * Kept as a String, so whatever characters the reply sends, including any leading zeros,
         * are preserved.
         */
        @Expose
        @SerializedName("PinCode")
        private String pinCode;
        @Expose
        @SerializedName("Landmark")
        private String landmark;
        @Expose
        @SerializedName("CountryName")
        private String countryName;
        @Expose
        @SerializedName("StateName")
        private String stateName;
        @Expose
        @SerializedName("City")
        private String city;
        /**
         * Stored as text with no format checks, and the same holds for the email below.
         */
        @Expose
        @SerializedName("UserPhoneNo")
        private String userPhoneNo;
        @Expose
        @SerializedName("UserEmail")
        private String userEmail;
        /**
         * Free text straight from the reply, with no fixed set of values enforced here.
         */
        @Expose
        @SerializedName("PaymentMode")
        private String paymentMode;
        /**
         * The voucher, Razorpay, total and delivery amounts are stored side by side, and nothing
         * here checks that any of them add up to another.
         */
        @Expose
        @SerializedName("OneAdVoucherAmount")
        private Double oneAdVoucherAmount;
        @Expose
        @SerializedName("RazorpayAmount")
        private Double razorpayAmount;
        @Expose
        @SerializedName("TotalAmount")
        private Double totalAmount;
        @Expose
        @SerializedName("DeliveryCharges")
        private Double deliveryCharges;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getCountryName() {
            return countryName;
        }

        /**
         * Returns null, not zero, when "DeliveryCharges" is missing, so adding it to other amounts
         * needs a null check.
         */
        public Double getDeliveryCharges() {
            return deliveryCharges;
        }

        public String getDispatchedDate() {
            return dispatchedDate;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLandmark() {
            return landmark;
        }

        public String getLastName() {
            return lastName;
        }

        public Double getOneAdVoucherAmount() {
            return oneAdVoucherAmount;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public String getPinCode() {
            return pinCode;
        }

        public Double getRazorpayAmount() {
            return razorpayAmount;
        }

        public String getStateName() {
            return stateName;
        }

        public Double getTotalAmount() {
            return totalAmount;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public String getUserPhoneNo() {
            return userPhoneNo;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setDeliveryCharges(Double deliveryCharges) {
            this.deliveryCharges = deliveryCharges;
        }

        public void setDispatchedDate(String dispatchedDate) {
            this.dispatchedDate = dispatchedDate;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setOneAdVoucherAmount(Double oneAdVoucherAmount) {
            this.oneAdVoucherAmount = oneAdVoucherAmount;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
        }

        public void setPinCode(String pinCode) {
            this.pinCode = pinCode;
        }

        public void setRazorpayAmount(Double razorpayAmount) {
            this.razorpayAmount = razorpayAmount;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public void setTotalAmount(Double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public void setUserPhoneNo(String userPhoneNo) {
            this.userPhoneNo = userPhoneNo;
        }
    }

}
