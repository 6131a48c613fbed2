package bank.request;

import bankAccount.model.IdRequest;

/**
 * Body of the bank account reset: the id of the account, sent under "Id" as IdRequest does.
 */
public class ResetBankRequest extends IdRequest {
}
