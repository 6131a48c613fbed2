package recharge.request;

/**
 * Body of the recharge detail lookup: the same "Id" body as bankAccount.model.IdRequest.
 */
public class IdRequest extends bankAccount.model.IdRequest {
}
