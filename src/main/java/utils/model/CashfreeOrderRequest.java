package utils.model;

/**
 * Body of the Cashfree order call, which no screen makes yet.
 */
public class CashfreeOrderRequest {
}
