package utils.response;

import utils.api.ApiResponse;

/**
 * Answer of the Cashfree order call.
 */
public class CashfreeTokenResponse extends ApiResponse {
}
