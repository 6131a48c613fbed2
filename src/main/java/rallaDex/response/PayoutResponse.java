package rallaDex.response;

import withdrawBalance.response.BankDetailResponse;

/**
 * Reply to a bank or UPI withdrawal. The withdrawal endpoints answer with the same JSON as
 * BankDetailResponse (ResponseStatus, ResponseMessage and the Msg1/Msg2 lines in Response), so
 * this is that model under the name the payout calls use.
 */
public class PayoutResponse extends BankDetailResponse {
}
