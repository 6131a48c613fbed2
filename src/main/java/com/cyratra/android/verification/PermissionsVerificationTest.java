/*
 * Checks that each permission named in the input bundle's list has been granted to the app, using
 * PermissionUtils. For every denied entry, checkPermissions clears allGranted and appends the name
 * to missingPermissions. run turns the flag into success or failure, and verify prints the
 * accumulated builder as its message.
 */
package com.cyratra.android.verification;

import android.content.Context;
import android.os.Bundle;

import com.cyratra.android.integration_verifier.testing.IntegrationTest;
import com.cyratra.android.integration.IntegrationType;
import com.cyratra.android.integration.IntegrationVerifier;
import com.cyratra.android.output.TestOutput;
import com.cyratra.android.output.TestOutputList;
import com.cyratra.android.utils.PermissionUtils;

import java.util.ArrayList;

public class PermissionsVerificationTest extends IntegrationTest {

    /**
     * Starts as true with a fixed prefix; checkPermissions only ever clears the flag and appends
     * to the builder, and nothing resets either one.
     */
    private boolean allGranted;
    private StringBuilder missingPermissions;

    public PermissionsVerificationTest(int testId, boolean isMandatory) {
        super(testId, isMandatory);
        allGranted = true;
        missingPermissions = new StringBuilder("PermissionsVerificationTest | The following Taboola Permissions were not asked or permission was not granted: ");

    }

    @Override
    public void run(Context context, Bundle bundle, TestCallback callback) {
        boolean areAllTaboolaPermissionsGranted = checkPermissions(context, bundle);
        if (areAllTaboolaPermissionsGranted) {
            callback.onSuccess();
        } else {
            callback.onFail(isMandatory());
        }
    }

    private boolean checkPermissions(Context context, Bundle bundle) {
        ArrayList<String> permissionList = bundle.getStringArrayList("permissionsVerification_key_permissions_list");

        // Example: with the list [A, B] where only B is denied, allGranted ends false and the
        // message ends with "B "; an empty list leaves the test passing.
        for (String permission : permissionList) {
            if (!PermissionUtils.isPermissionGranted(context, permission)) {
                allGranted = false;
                missingPermissions.append(permission + " ");
            }
        }
        IntegrationVerifier.log("PermissionsVerificationTest | execute() | areAllTaboolaPermissionsGranted() | allPermissionsGranted = " + allGranted);
        return allGranted;
    }

    @Override
    public TestOutputList verify(Bundle bundle) {
        TestOutputList list = new TestOutputList();

        // When nothing was denied, this is just the prefix text.
        String message = missingPermissions.toString();
        Bundle consoleOutputBundle = new Bundle();
        consoleOutputBundle.putString("consoleOutput_key_log_error_string", message);

        // 2: console output
        TestOutput consoleOutput = new TestOutput(2, consoleOutputBundle);
        list.addOutput(consoleOutput);

        Bundle verifyOutputBundle = createResultBundle(IntegrationType.fromValue(bundle.getInt("integration_verifier_key_integrationType")), "PermissionsVerification", message);
        // 3: verification result output
        TestOutput verifyOutput = new TestOutput(3, verifyOutputBundle);
        list.addOutput(verifyOutput);

        return list;
    }
}
