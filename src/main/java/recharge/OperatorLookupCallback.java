/*
 * Applies the result of the operator and circle lookup for a mobile number to the Recharge screen.
 * On success it stores the returned operator and circle codes and builds a label of the form
 * carrier name, " - ", circle name. It shows that label in operatorEdit and derives shortCode from
 * the operator code. Every outcome makes editOperatorText visible and hides mainLayout.
 */
package recharge;

import android.text.TextUtils;
import android.view.View;

import recharge.Response.operator.OperatorCircleResponse;
import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class OperatorLookupCallback extends ApiCallback<OperatorCircleResponse> {
    final Recharge activity;

    OperatorLookupCallback(Recharge activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data, String message) {
        activity.editOperatorText.setVisibility(View.VISIBLE);
        activity.mainLayout.setVisibility(View.GONE);
        OperatorCircleResponse operatorCircleResponse = (OperatorCircleResponse) data;
        // Without a body or an inner response, the stored codes and the operator text keep their
        // earlier values.
        if (operatorCircleResponse != null && operatorCircleResponse.getResponse() != null) {
            activity.operatorCode = operatorCircleResponse.getResponse().getOperatorCode();

            activity.circleCode = operatorCircleResponse.getResponse().getCircleCode();
            // An empty operator code is looked up as "0", and the circle code below is treated the
            // same way.
            String carrierStr = AppUtils.getCarrierName(TextUtils.isEmpty(
                    operatorCircleResponse.getResponse().getOperatorCode()) ? "0" :
                    operatorCircleResponse.getResponse().getOperatorCode());
            // The circle name is appended only when a carrier name was found, so an unknown
            // carrier leaves no label.
            if (!TextUtils.isEmpty(carrierStr)) {
                carrierStr += " - " + AppUtils.getCircleName(
                        TextUtils.isEmpty(operatorCircleResponse.getResponse().getCircleCode()) ? "0" : operatorCircleResponse.getResponse().getCircleCode());
            }
            if (!TextUtils.isEmpty(operatorCircleResponse.getResponse().getOperatorCode())) {
                // shortCode is updated only for a non-empty operator code. Otherwise the previous
                // value stays.
                activity.shortCode = AppUtils.getCarrierCode(operatorCircleResponse.getResponse().getOperatorCode());
            }
            activity.operatorEdit.setText(carrierStr);
        }
    }

    @Override
    protected void onError(ApiError apiError) {
        activity.editOperatorText.setVisibility(View.VISIBLE);
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFailure(String s) {
        activity.editOperatorText.setVisibility(View.VISIBLE);
        activity.mainLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onComplete() {
        activity.editOperatorText.setVisibility(View.VISIBLE);
        activity.mainLayout.setVisibility(View.GONE);
    }
}
