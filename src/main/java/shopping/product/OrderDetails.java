package shopping.product;

/**
 * Holds no state or behaviour.
 */
public class OrderDetails {
}
