package bank.request;

import bankAccount.model.UserProfileRequest;

/**
 * Body of saving a bank or UPI beneficiary: the user's id, name, address, e-mail, state, city,
 * UPI id and password, in the keys of UserProfileRequest.
 */
public class SaveBeneficiaryRequest extends UserProfileRequest {
}
