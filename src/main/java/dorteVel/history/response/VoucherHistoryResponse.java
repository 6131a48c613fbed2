package dorteVel.history.response;

import dorteVel.model.response.ProductListResponse;

/**
 * Reply of the user's voucher history: the page of bought vouchers in ProductListResponse's shape.
 */
public class VoucherHistoryResponse extends ProductListResponse {
}
