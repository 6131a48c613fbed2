/*
 * Owns the table of integration tests keyed by id and a running text log of their results. The
 * constructor registers eleven tests with ids 2 through 12; some of them receive the shared
 * NetworkManager or the MethodCallOrderTracker. IntegrationVerifier.verify looks tests up with
 * getTest, and each finished test appends one line through logTestResult to a StatusReport that
 * clearLog empties. Replacing the NetworkManager rebuilds the whole table, so the network-using
 * tests are recreated with the new instance.
 */
package com.cyratra.android.integration_verifier.testing;

import android.os.Build;

import com.cyratra.android.INTEGRATION_TYPE;
import com.cyratra.android.global_components.network.NetworkManager;
import com.cyratra.android.integration.IntegrationType;
import com.cyratra.android.integration.StatusReport;
import com.cyratra.android.integration_verifier.utility.VerifierLogger;
import com.cyratra.android.verification.AlertReleaseVerificationTest;
import com.cyratra.android.verification.CrawlingUrlVerificationTest;
import com.cyratra.android.verification.ExtraPropertiesVerificationTest;
import com.cyratra.android.verification.InitFirstVerificationTest;
import com.cyratra.android.verification.PermissionsVerificationTest;
import com.cyratra.android.verification.ProguardVerificationTest;
import com.cyratra.android.verification.PublisherConfigurationMandatoryTest;
import com.cyratra.android.verification.PublisherConfigurationOptionalTest;
import com.cyratra.android.verification.SdkVersionVerificationTest;
import com.cyratra.android.verification.SensiblePlacementNumberVerificationTest;
import com.cyratra.android.verification.WidgetLayoutParamsVerification;
import com.cyratra.android.verification.order.MethodCallOrderTracker;

import java.util.Hashtable;

public class TestsManager {

    private NetworkManager networkManager;
    private Hashtable<Integer, IntegrationTest> testsById;
    /**
     * Made once per manager and reused when the table is rebuilt, so InitFirstVerificationTest
     * keeps seeing the same tracker.
     */
    private MethodCallOrderTracker methodCallOrderTracker = new MethodCallOrderTracker();
    /**
     * Collects result lines across verify calls until clearLog resets it.
     */
    private StatusReport consoleOutput = new StatusReport();

    public TestsManager(NetworkManager networkManager) {
        this.networkManager = networkManager;
        registerTests();
    }

    private void addVerificationTest(IntegrationTest test) {
        VerifierLogger.log("TestsManager | addVerificationTest() | New VerificationTest add request: " + IntegrationTypeDef.class.getSimpleName());
        final int verificationTestId = test.getId();
        // If an id is already present, the first test stays. putIfAbsent needs API 24, so older
        // devices check containsKey first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            testsById.putIfAbsent(verificationTestId, test);
        } else if (!testsById.containsKey(verificationTestId)) {
            testsById.put(verificationTestId, test);
        }
    }

    private void registerTests() {
        // A fresh Hashtable is made here, so the clear() call in the rebuild method only empties
        // the old table.
        testsById = new Hashtable<>();

        addVerificationTest(new PermissionsVerificationTest(2, true));
        addVerificationTest(new ProguardVerificationTest(3, true));
        addVerificationTest(new InitFirstVerificationTest(4, false, methodCallOrderTracker));
        addVerificationTest(new SdkVersionVerificationTest(5, false, networkManager));
        addVerificationTest(new PublisherConfigurationMandatoryTest(6, true));
        addVerificationTest(new PublisherConfigurationOptionalTest(7, false));
        addVerificationTest(new CrawlingUrlVerificationTest(8, false, networkManager));
        addVerificationTest(new AlertReleaseVerificationTest(9, true));
        addVerificationTest(new SensiblePlacementNumberVerificationTest(10, false));
        addVerificationTest(new ExtraPropertiesVerificationTest(11, true));
        addVerificationTest(new WidgetLayoutParamsVerification(12, true));
    }

    public MethodCallOrderTracker getMethodCallOrderTracker() {
        return methodCallOrderTracker;
    }

    /**
     * This method will reset the testsById map
     * @param networkManager networkManager object
     */
    public void setNetworkManagerAndRebuildTestsTable(NetworkManager networkManager) {
        // Must be assigned before registerTests, because SdkVersionVerificationTest and
        // CrawlingUrlVerificationTest are built from this field.
        this.networkManager = networkManager;
        testsById.clear();
        registerTests();
    }

    public IntegrationTest getTest(int testId) {
        // Returns null for any id outside the registered range of 2 to 12.
        return testsById.get(testId);
    }

    public void logTestResult(@INTEGRATION_TYPE int integrationType, IntegrationTest test, String testResult) {
        // Builds one line per result. For example, a success from ProguardVerificationTest becomes
        // "IntegrationType: <name from IntegrationType.getName> | Name: ProguardVerificationTest |
        // Result: Success."
        consoleOutput.appendStatus(String.format("IntegrationType: %s | Name: %s | Result: %s.", IntegrationType.getName(integrationType), test.getClass().getSimpleName(), testResult));
    }

    public void clearLog() {
        consoleOutput.reset();
    }
}
