/*
 * Reads the ad SDK's switches once from private shared preferences into a snapshot whose fields
 * are final. Later changes to the preferences are not seen until load is called again. Each read
 * supplies its own default, so a fresh install gives caching on, reporting off and an empty
 * exclusion set.
 */
package sdk.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The ad SDK's switches, kept in the "sdk_config" preferences: whether ads may be pre-rendered
 * into the cache, whether caching errors are reported, and which containers are never cached.
 * Unset values mean caching on, reporting off, nothing excluded.
 */
public final class SdkConfig {

    private static final String PREFS_NAME = "sdk_config";

    private final boolean cachingEnabled;
    private final boolean errorReportingEnabled;
    private final Set<String> excluded;

    private SdkConfig(boolean cachingEnabled, boolean errorReportingEnabled, Set<String> excluded) {
        this.cachingEnabled = cachingEnabled;
        this.errorReportingEnabled = errorReportingEnabled;
        this.excluded = excluded;
    }

    /**
     * Every value falls back to its default when missing, so a snapshot can be loaded before
     * anything has been saved.
     */
    public static SdkConfig load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The set returned by getStringSet is copied into a new HashSet, so this object never
        // holds the preferences' own instance, which Android says must not be modified.
        Set<String> excluded = prefs.getStringSet("excluded_containers", Collections.<String>emptySet());
        return new SdkConfig(prefs.getBoolean("caching_enabled", true),
                prefs.getBoolean("error_reporting_enabled", false),
                new HashSet<>(excluded));
    }

    public boolean isCachingEnabled() {
        return cachingEnabled;
    }

    public boolean isErrorReportingEnabled() {
        return errorReportingEnabled;
    }

    /**
     * Returns the copy held by this snapshot, not a further copy.
     */
    public Set<String> getExcluded() {
        return excluded;
    }

    @Override
    public String toString() {
        return "SdkConfig{caching=" + cachingEnabled + ", errorReporting=" + errorReportingEnabled + ", excluded=" + excluded + "}";
    }
}
