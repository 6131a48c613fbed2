/*
 * Looks itself up by its full class name with Class.forName and returns true only when that lookup
 * throws ClassNotFoundException.
 */
package com.cyratra.android.integration_verifier.testing.tests.proguard_stub;

/**
 * A class that obfuscation must keep: if this code runs, the class was found by its name.
 */
public class ProguardVerificationStub {

    public boolean isMissing() {
        try {
            // The name is a string literal, so renaming or moving the class without updating this
            // string makes isMissing return true.
            Class.forName("com.cyratra.android.integration_verifier.testing.tests.proguard_stub.ProguardVerificationStub");
            return false;
        } catch (ClassNotFoundException e) {
            return true;
        }
    }
}
