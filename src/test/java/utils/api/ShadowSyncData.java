/*
 * Under Robolectric these two methods run in place of SyncData's own: loading does nothing, and
 * signing hashes the request's UTF-8 bytes, so the same body always gets the same signature.
 */
package utils.api;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Stand-in for the app's native library "native-lib" (not in the project), which SyncData loads to
 * sign request bodies: under Robolectric the body's signature is its SHA-256 in hex. Registered
 * for every run in robolectric.properties.
 */
@Implements(SyncData.class)
public class ShadowSyncData {

    @Implementation
    protected void loadNativeLibrary() {
    }

    @Implementation
    protected String invokeNativeFunction(String req) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(req.getBytes(StandardCharsets.UTF_8))) {
            // Each byte becomes two lowercase hex digits, zero-padded (0x0a gives "0a"), so the
            // 32-byte digest gives 64 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
