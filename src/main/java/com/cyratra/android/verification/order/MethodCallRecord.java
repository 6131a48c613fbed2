/*
 * Pairs an integration type with a method name, so the tracker can recognise repeated calls within
 * each type.
 */
package com.cyratra.android.verification.order;

import com.cyratra.android.INTEGRATION_TYPE;

public class MethodCallRecord {
    int integrationType;
    String methodName;

    public MethodCallRecord(@INTEGRATION_TYPE int integrationType, String methodName) {
        this.integrationType = integrationType;
        this.methodName = methodName;
    }

    /**
     * Two records are equal only when both the method name and the integration type match. The
     * tracker's duplicate check depends on this.
     */
    @Override
    public boolean equals(Object obj) {
        MethodCallRecord record = (MethodCallRecord) obj;
        return methodName.equals(record.methodName) && integrationType == record.integrationType;
    }
}
