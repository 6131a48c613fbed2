/*
 * Receives the GetAllMsgResponse result and passes it to AppUtils.saveResponseMessages.
 */
package utils;

import utils.api.ApiCallback;
import utils.response.GetAllMsgResponse;

/**
 * Keeps the response messages fetched by AppUtils.fetchResponseMessages.
 */
final class ResponseMessagesCallback extends ApiCallback<GetAllMsgResponse> {

    @Override
    protected void onSuccess(Object response, String message) {
        // A null response is skipped without saving anything.
        if (response != null) AppUtils.saveResponseMessages((GetAllMsgResponse) response);
    }
}
