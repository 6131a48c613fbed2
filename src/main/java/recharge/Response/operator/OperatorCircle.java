/*
 * Carries the operator code and circle code from a lookup reply; Gson fills both strings from the
 * snake_case keys "operator_code" and "circle_code", leaving either null if its key is absent.
 */
package recharge.Response.operator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OperatorCircle {

    @SerializedName("operator_code")
    @Expose
    private String operatorCode;
    @SerializedName("circle_code")
    @Expose
    private String circleCode;

    public String getCircleCode() {
        return circleCode;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setCircleCode(String circleCode) {
        this.circleCode = circleCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

}
