/*
 * Holds what one verify call needs: the test ids to run, the bundle handed to each test and used
 * for failure reports, an optional Context, and an optional observer.
 */
package com.cyratra.android.integration_verifier.requests;

import android.content.Context;
import android.os.Bundle;

import com.cyratra.android.integration_verifier.testing.TestIdList;

import java.util.ArrayList;

public class VerificationRequest {

    private Context context;
    private Bundle bundle;
    private TestIdList tests;
    private VerificationRequestObserver observer;

    public VerificationRequest(Bundle bundle, TestIdList tests) {
        // Context is null here, so each test this request runs receives a null Context.
        this(null, bundle, tests);
    }

    public VerificationRequest(Context context, Bundle bundle, TestIdList tests) {
        // A null or empty id list is rejected here, so a new request holds at least one test id.
        if (tests == null || tests.isEmpty()) {
            throw new RuntimeException("VerificationRequests must have tests assigned to them.");
        }

        this.context = context;
        this.bundle = bundle;
        this.tests = tests;
    }

    public boolean hasObserver() {
        return observer != null;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public Context getContext() {
        return context;
    }

    public ArrayList<Integer> getTestsIds() {
        // Returns the TestIdList's own list, not a copy.
        return tests.getIdsArrayList();
    }

    public VerificationRequestObserver getVerificationRequestObserver() {
        return observer;
    }

    public void setVerificationRequestObserver(VerificationRequestObserver observer) {
        this.observer = observer;
    }
}
