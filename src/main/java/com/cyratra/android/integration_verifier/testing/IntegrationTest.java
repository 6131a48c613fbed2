package com.cyratra.android.integration_verifier.testing;

import android.content.Context;
import android.os.Bundle;

import com.cyratra.android.Taboola;
import com.cyratra.android.integration.SessionData;
import com.cyratra.android.output.TestOutputList;

/**
 * Base for a verification check with a fixed id and a mandatory flag copied into result bundles.
 */
public abstract class IntegrationTest {

    private int id;
    private boolean mandatory;

    public IntegrationTest(int id, boolean isMandatory) {
        this.id = id;
        mandatory = isMandatory;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public int getId() {
        return id;
    }

    /**
     * Implement test logic.
     * @param context Application context
     * @param bundle verification data
     * @param callback interface to notify the calling service of the test progress event
     */
    public abstract void run(Context context, Bundle bundle, TestCallback callback);

    public interface TestCallback {
        /**
         * Callback to notify calling service of the test success status event
         */
        void onSuccess();

        /**
         * Callback to notify calling service of the test failure status event
         * @param isMandatory boolean indicating whether test is mandatory
         */
        void onFail(boolean isMandatory);

        /**
         * Callback to notify calling service of a situation where test cannot be run
         */
        void onUnavailable();
    }

    /**
     * Verifier will dispatch the returned outputs when the test has failed
     *
     * @param bundle data
     * @return list of outputs to report
     */
    public abstract TestOutputList verify(Bundle bundle);

    /**
     * Builds the report bundle sent on failure; reads the current verifier's session for publisher
     * and session ids.
     */
    public Bundle createResultBundle(String sdkType, String testName, String testOutput) {
        // Requires the global Taboola instance and its verifier to exist when called.
        SessionData sessionData = Taboola.getTaboolaImpl().getIntegrationVerifier().getSessionData();
        Bundle bundle = new Bundle();
        bundle.putString("sdk_type", sdkType);
        bundle.putString("test_name", testName);
        bundle.putBoolean("is_mandatory", mandatory);
        bundle.putString("test_output", testOutput);
        bundle.putString("publisher_id", sessionData.getPublisherId());
        bundle.putString("session_id", sessionData.getSessionId());
        return bundle;
    }
}
