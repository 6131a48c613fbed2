/*
 * Pairs an output id with the Bundle that carries its payload; the tests below use 2 for console
 * text and 3 for verification results.
 */
package com.cyratra.android.output;

import android.os.Bundle;

public class TestOutput {

    private Bundle bundle;
    private int outputId;


    public TestOutput(int id, Bundle bundle) {
        this.outputId = id;
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }


    public int getOutputId() {
        return outputId;
    }
}
