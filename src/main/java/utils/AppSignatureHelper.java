/*
 * Builds the app's SMS retriever hash for every signing certificate the package reports.
 * getAppSignatures reads the signatures through the wrapped context's package manager and passes
 * each one, with the package name, to hash. hash digests, truncates and Base64-encodes the input.
 * Failed hashes are skipped, and the finished list is logged.
 */
package utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Computes the app hash that an SMS must end with for the SMS retriever to pass it to the app:
 * the first 11 Base64 characters of SHA-256 over "package name signature".
 */
public class AppSignatureHelper extends ContextWrapper {

    private static final int HASH_CHARS = 11;

    public AppSignatureHelper(Context context) {
        super(context);
    }

    public ArrayList<String> getAppSignatures() {
        ArrayList<String> hashes = new ArrayList<>();
        try {
            Signature[] signatures = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            // A package with no signatures gives an empty list.
            if (signatures == null) return hashes;
            for (Signature signature : signatures) {
                String hash = hash(getPackageName(), signature.toCharsString());
                if (hash != null) hashes.add(hash);
            }
        } catch (PackageManager.NameNotFoundException e) {
            AppUtils.logDebug("AppSignatureHelper", e.getMessage());
        }
        AppUtils.logDebug("AppSignatureHelper", "app hashes " + hashes);
        return hashes;
    }

    private static String hash(String packageName, String signature) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update((packageName + " " + signature).getBytes(StandardCharsets.UTF_8));
            // The first 9 bytes are 72 bits, which encode to exactly 12 Base64 characters with no
            // padding; the first 11 of those are kept.
            byte[] bytes = Arrays.copyOfRange(digest.digest(), 0, 9);
            return Base64.encodeToString(bytes, Base64.NO_PADDING | Base64.NO_WRAP).substring(0, HASH_CHARS);
        } catch (Exception e) {
            return null;
        }
    }
}
