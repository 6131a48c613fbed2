/*
 * Compares the SDK version supplied in the input bundle with the latest published version fetched
 * over the network. run requires a context with the INTERNET permission, stores the local version
 * and starts the lookup through the network manager. SdkVersionCallback then hands the response
 * body back to compareVersions. Both versions are kept in fields so verify can name them in its
 * message after run has finished.
 */
package com.cyratra.android.verification;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;

import com.cyratra.android.integration_verifier.testing.IntegrationTest;
import com.cyratra.android.global_components.network.NetworkManager;
import com.cyratra.android.integration.IntegrationType;
import com.cyratra.android.integration.IntegrationVerifier;
import com.cyratra.android.output.TestOutput;
import com.cyratra.android.output.TestOutputList;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkVersionVerificationTest extends IntegrationTest {

    /**
     * Set by run and by compareVersions respectively; verify reads both, and onlineSdkVersion
     * stays null if the lookup never produced a value.
     */
    private String localSdkVersion;
    private String onlineSdkVersion;
    private NetworkManager networkManager;

    public SdkVersionVerificationTest(int testId, boolean isMandatory, NetworkManager networkManager) {
        super(testId, isMandatory);
        this.networkManager = networkManager;
    }

    @Override
    public void run(Context context, Bundle bundle, TestCallback callback) {
        // Without a context or the INTERNET permission the lookup cannot be attempted, so the
        // result is unavailable rather than a failure.
        if (context == null || context.checkPermission(Manifest.permission.INTERNET, Process.myPid(),
                Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            IntegrationVerifier.log("SdkVersionVerificationTest | execute | context is null");
            callback.onUnavailable();
            return;
        }

        localSdkVersion = bundle.getString("Sdk_version_verification_key");
        fetchLatestSdkVersion(localSdkVersion, callback);
    }

    private void fetchLatestSdkVersion(String localVersion, TestCallback callback) {
        IntegrationVerifier.log("SdkVersionVerificationTest | isSdkVersionTheLatestPublished | Starting network call..");

        networkManager.getBintrayHandler().getLatestSdkVersion(new SdkVersionCallback(this, localVersion, callback));
    }

    void compareVersions(String localVersion, String networkResponse, TestCallback callback) throws JSONException {
        // A missing local version becomes an empty string so equals never sees null; it then
        // matches only an empty online name.
        localVersion = (localVersion == null) ? "" : localVersion;
        // The online version is the name field of the response JSON; if that field is missing or
        // the body is not JSON, JSONException is thrown and the callback turns it into
        // onUnavailable.
        onlineSdkVersion = new JSONObject(networkResponse).getString("name");

        IntegrationVerifier.log("SdkVersionVerificationTest | isSdkVersionTheLatestPublished | compareLocalAndOnlineVersions | Online version = " + onlineSdkVersion + ", Local version = " + localVersion);

        // An exact string match is required; for example, local "2.1" against online "2.1.0"
        // fails.
        if (localVersion.equals(onlineSdkVersion)) {
            callback.onSuccess();
        } else {
            callback.onFail(isMandatory());
        }
    }


    @Override
    public TestOutputList verify(Bundle bundle) {
        TestOutputList list = new TestOutputList();

        String message = String.format("SdkVersionVerificationTest | Local SDK Version (%s) is different from online SDK version (%s). Are you using the latest SDK Version?", localSdkVersion, onlineSdkVersion);
        Bundle consoleOutputBundle = new Bundle();
        consoleOutputBundle.putString("consoleOutput_key_log_error_string", message);

        // 2: console output
        TestOutput consoleOutput = new TestOutput(2, consoleOutputBundle);
        list.addOutput(consoleOutput);

        Bundle verifyOutputBundle = createResultBundle(IntegrationType.fromValue(bundle.getInt("integration_verifier_key_integrationType")), "SdkVersionVerification", message);
        // 3: verification result output
        TestOutput verifyOutput = new TestOutput(3, verifyOutputBundle);
        list.addOutput(verifyOutput);

        return list;
    }
}
