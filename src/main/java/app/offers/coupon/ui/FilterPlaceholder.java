/*
 * An empty class that holds no state and has only a public no-argument constructor.
 */
package app.offers.coupon.ui;

public class FilterPlaceholder {

    public FilterPlaceholder() {
    }

}
