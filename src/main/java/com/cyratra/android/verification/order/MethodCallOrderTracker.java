/*
 * Records which methods were called for each integration type, and later reports whether any were
 * recorded for a given type. It keeps the matching method names as text for messages.
 * rememberMethodCall adds records without duplicates, and wasAnyMethodCalledBeforeInit scans them
 * and caches a string per type. getMethodsString returns that cached string, and clearMethodCalls
 * drops a type's records. Every public method is synchronized on the instance, so the record list
 * and the cached strings are read and written one call at a time.
 */
package com.cyratra.android.verification.order;

import com.cyratra.android.INTEGRATION_TYPE;
import com.cyratra.android.integration.IntegrationException;
import com.cyratra.android.integration.IntegrationType;
import com.cyratra.android.integration.IntegrationVerifier;

import java.util.ArrayList;
import java.util.List;

public class MethodCallOrderTracker {

    private MethodCallList calledMethods = new MethodCallList();
    /**
     * Cached method text for each type, filled only by wasAnyMethodCalledBeforeInit. Each stays
     * null until that scan runs for its type.
     */
    private String methodsForType1;
    private String methodsForType2;
    private String methodsForType3;
    private String methodsForNoType;

    public synchronized void rememberMethodCall(@INTEGRATION_TYPE int integrationType, String methodName) {
        IntegrationVerifier.log("InitFirstVerificationTest | MethodCallOrderTracker | rememberNonInitApiMethodCall() | integrationType = " + IntegrationType.getName(integrationType) + ", methodName = " + methodName);
        MethodCallRecord methodCallRecord = new MethodCallRecord(integrationType, methodName);
        // contains relies on MethodCallRecord.equals, which matches both name and type. The same
        // method called twice under one type is stored once, but the same name under another type
        // is stored again.
        if (!calledMethods.contains(methodCallRecord))
            calledMethods.add(methodCallRecord);
    }

    /**
     * Accepts only -1, 1, 2 and 3; any other type throws IntegrationException. Returns null if no
     * scan has run for that type, and an empty string if the last scan found nothing.
     */
    public synchronized String getMethodsString(int integrationType) {
        String output;
        switch (integrationType) {
            case -1:
                output = methodsForNoType;
                break;
            case 1:
                output = methodsForType1;
                break;
            case 2:
                output = methodsForType2;
                break;
            case 3:
                output = methodsForType3;
                break;
            default:
                throw new IntegrationException("InitFirstVerificationTest | MethodCallOrderTracker | rememberNonInitApiMethodCall() | integrationType unknown.");
        }
        return output;
    }

    public synchronized boolean wasAnyMethodCalledBeforeInit(@INTEGRATION_TYPE int integrationType) {
        String integrationTypeStr = IntegrationType.getName(integrationType);
        boolean wasMethodTriggered = true;
        IntegrationVerifier.log("InitFirstVerificationTest | MethodCallOrderTracker | wasAnyMethodCalledBeforeInit() | Scan start! integrationType = " + integrationTypeStr);
        StringBuilder methodsStringBuilder = new StringBuilder();
        // Each matching record appends " Method: " plus its name, in the list's iteration order.
        // For example, foo and bar give " Method: foo Method: bar".
        for (MethodCallRecord calledMethod : calledMethods) {
            if (calledMethod.integrationType == integrationType) {
                IntegrationVerifier.log("InitFirstVerificationTest | MethodCallOrderTracker | wasAnyMethodCalledBeforeInit() | On init scan found: " + calledMethod.methodName + ", integrationType = " + integrationTypeStr);
                methodsStringBuilder.append(" Method: ").append(calledMethod.methodName);
            }
        }
        // For an unknown type the switch throws after the loop, so no cache is written and no
        // result is returned.
        switch (integrationType) {
            case -1:
                methodsForNoType = methodsStringBuilder.toString();
                break;
            case 1:
                methodsForType1 = methodsStringBuilder.toString();
                break;
            case 2:
                methodsForType2 = methodsStringBuilder.toString();
                break;
            case 3:
                methodsForType3 = methodsStringBuilder.toString();
                break;
            default:
                throw new IntegrationException("InitFirstVerificationTest | MethodCallOrderTracker | wasAnyMethodCalledBeforeInit() | integrationType unknown.");
        }
        // Any match leaves text in the builder, so the result is true exactly when at least one
        // record has this type.
        if (methodsStringBuilder.length() <= 0) wasMethodTriggered = false;
        return wasMethodTriggered;
    }

    public synchronized void clearMethodCalls(@INTEGRATION_TYPE int integrationType) {
        // Matches are collected first and removed afterwards, because removing from a standard
        // list inside a for-each loop makes its iterator fail. The cached method strings are not
        // touched here.
        List<MethodCallRecord> toRemove = new ArrayList<>();
        for (MethodCallRecord calledMethod : calledMethods) {
            if (calledMethod.integrationType == integrationType) toRemove.add(calledMethod);
        }
        calledMethods.removeAll(toRemove);
    }
}
