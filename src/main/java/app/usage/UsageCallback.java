/*
 * AppUsageFetcher calls at most one of these methods per request.
 */
package app.usage;

import java.util.List;

public interface UsageCallback {
    void onUsageLoaded(List<AppUsageEntry> entries);
    void onPermissionMissing();
}
