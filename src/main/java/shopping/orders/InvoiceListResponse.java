/*
 * Models the JSON reply for a list of invoices, which Gson fills in by matching each
 * @SerializedName key to its field. Each element of "ResponseCollection" becomes one
 * InvoiceSummary; the class adds nothing beyond that list to what it inherits from ApiResponse.
 */
package shopping.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import utils.api.ApiResponse;

public class InvoiceListResponse extends ApiResponse {

    /**
     * Stays null, not empty, when the reply has no "ResponseCollection" key, so callers must check
     * for null before iterating.
     */
    @Expose
    @SerializedName("ResponseCollection")
    private List<InvoiceSummary> responseCollection = null;

    public List<InvoiceSummary> getResponseCollection() {
        return responseCollection;
    }

    public void setResponseCollection(List<InvoiceSummary> responseCollection) {
        this.responseCollection = responseCollection;
    }

    /**
     * An inner, non-static class, so creating one by hand needs an enclosing instance, as in
     * response.new InvoiceSummary().
     */
    public class InvoiceSummary{

        @Expose
        @SerializedName("Id")
        private Integer id;
        @Expose
        @SerializedName("OrderId")
        private String orderId;
        /**
         * A boxed Double, left null when the key is missing, so unboxing it into a double would
         * throw a NullPointerException.
         */
        @Expose
        @SerializedName("Amount")
        private Double amount;
        @Expose
        @SerializedName("NoOfProducts")
        private Integer noOfProducts;
        @Expose
        @SerializedName("InvoiceDate")
        private String invoiceDate;

        public Double getAmount() {
            return amount;
        }

        public Integer getId() {
            return id;
        }

        public String getInvoiceDate() {
            return invoiceDate;
        }

        public Integer getNoOfProducts() {
            return noOfProducts;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setInvoiceDate(String invoiceDate) {
            this.invoiceDate = invoiceDate;
        }

        public void setNoOfProducts(Integer noOfProducts) {
            this.noOfProducts = noOfProducts;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
