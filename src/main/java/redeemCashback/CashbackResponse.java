/*
 * Gives the voucher model a second, nested name; the subclass adds no fields, so Gson and Java
 * serialization treat it the same as the model.
 */
package redeemCashback;

/**
 * Holds the voucher store item under the name the dashboard uses; it is the same store as
 * redeemCashback.model.CashbackVoucher, so the dashboard can hand it to the voucher screens.
 */
public class CashbackResponse {

    public static class CashbackVoucher extends redeemCashback.model.CashbackVoucher {
    }
}
