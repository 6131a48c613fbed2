package app.usage;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Builds a sorted list of app usage entries for installed apps over the past year and hands it to
 * a UsageCallback.
 */
public class AppUsageFetcher implements AppUsageMarker
{
    
    /**
     * usageStatsManager provides the service for UsageStats
     **/
    private UsageStatsManager usageStatsManager;
    private PackageManager packageManager;
    private UsageCallback callback;
    private final Context context;

    public AppUsageFetcher(Context context, UsageCallback callback)
    {
        // Needs a Context that can supply the usage stats service; the cast assumes the service
        // exists on this platform level.
        this.usageStatsManager
                = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        this.packageManager = context.getPackageManager();
        this.callback = callback;
        this.context = context;
    }

    /*
     * Retrieve a list of installed apps: all non-system apps plus a few selected system apps
     * return         : List containing the package names of those apps
     */
    private List<String> getInstalledAppList() {
        List<String> installedAppList = new ArrayList<>();
        try {
            List<ApplicationInfo> packageList =
                    packageManager.getInstalledApplications(
                            PackageManager.GET_META_DATA |
                                    PackageManager.GET_SHARED_LIBRARY_FILES |
                                    PackageManager.GET_UNINSTALLED_PACKAGES);

            PackageManager pm = context.getPackageManager();
            for (final ApplicationInfo packageInfo : packageList) {
                if (packageInfo != null) {
                    if (packageInfo.packageName!=null && !packageInfo.packageName.isEmpty()) {
                        // Each package is looked up a second time; a lookup failure throws into
                        // the outer catch and ends the whole scan, returning only the names
                        // gathered so far.
                        ApplicationInfo app1 = pm.getApplicationInfo(packageInfo.packageName, PackageManager.GET_META_DATA | PackageManager.GET_SHARED_LIBRARY_FILES | PackageManager.GET_UNINSTALLED_PACKAGES);

                        // System apps are kept only when they appear in the fixed list below;
                        // every non-system app is kept.
                        if (app1!=null && (app1.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {

                            // The package name is lower-cased and then compared ignoring case, so
                            // either step alone would give the same result.
                            if (
                                    packageInfo.packageName.toLowerCase().equalsIgnoreCase("com.google.android.gm")
                                            || packageInfo.packageName.toLowerCase().equalsIgnoreCase("com.facebook.katana")
                                            || packageInfo.packageName.toLowerCase().equalsIgnoreCase("com.whatsapp")
                                            || packageInfo.packageName.toLowerCase().equalsIgnoreCase("com.flipkart.android")
                                            || packageInfo.packageName.toLowerCase().equalsIgnoreCase("net.one97.paytm")
                                            || packageInfo.packageName.toLowerCase().equalsIgnoreCase("com.google.android.apps.maps")
                                            || packageInfo.packageName.toLowerCase().equalsIgnoreCase("com.google.android.youtube")
                                            || packageInfo.packageName.toLowerCase().equalsIgnoreCase("com.google.android.apps.docs")
                                            || packageInfo.packageName.toLowerCase().equalsIgnoreCase("com.google.android.music")
                                            || packageInfo.packageName.toLowerCase().equalsIgnoreCase("com.android.chrome")
                                            || packageInfo.packageName.toLowerCase().equalsIgnoreCase("com.google.android.talk")
                            ) {
                                installedAppList.add(packageInfo.packageName);
                            }
                        }
                        else if (app1 != null) {
                            installedAppList.add(packageInfo.packageName);
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return installedAppList;
    }

    /*
     * Start time to use as a parameter in the querying of the UsageStats
     * return         : time in millis, one year before it was called
     */
    private long getStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        return calendar.getTimeInMillis();
    }

    /*
     * Used to request the Usage Stats from the last year
     */
    public void requestUsageStats() {
        // Permission is checked first so that no query is made without usage access.
        if(!hasUsageAccess(context)){
            callback.onPermissionMissing();
            return;
        }
        List<String> installedApps = getInstalledAppList();
        List<AppUsageEntry> entries = null;
        // usage stats are only queried on API 21 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            long startTime = getStartTime();
            long endTime = System.currentTimeMillis();
            Map<String, UsageStats> aggregatedStats
                    = usageStatsManager.queryAndAggregateUsageStats(startTime, endTime);
            List<UsageStats> unprocessedUsageStats = new ArrayList<UsageStats>();
            // Only the aggregated values are kept; the map keys are package names already held by
            // each UsageStats.
            unprocessedUsageStats.addAll(aggregatedStats.values());
            entries = buildEntries(installedApps, unprocessedUsageStats);
        }
        if (entries != null) {
            callback.onUsageLoaded(entries);
        }
    }

    /*
     * This is the method that checks if the user has allowed the application to access Usage Stats
     * context        : application context
     * return         : true and false, depending on if user has allowed access to usage stats
     */
    private boolean hasUsageAccess(Context context) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(),
                context.getPackageName());
        boolean granted = mode == AppOpsManager.MODE_ALLOWED;
        return granted;
    }


    /*
     * Method for creating a list of AppUsageEntries to pass to the callback
     * installedApps      : list of package names of installed apps
     * unprocessedUsageStats      : list of UsageStats that has not been processed down to UsageEntries
     * return         : list containing processed UsageStats
     */
    private List<AppUsageEntry> buildEntries(List<String> installedApps,
                                             List<UsageStats> unprocessedUsageStats) {
        List<AppUsageEntry> entries = new ArrayList<AppUsageEntry>();
        boolean containsPackage;
        for(String installedApp : installedApps ){
            containsPackage = false;
            for(UsageStats unprocessedUsageStat : unprocessedUsageStats){
                if(installedApp.equals(unprocessedUsageStat.getPackageName())){
                    containsPackage = true;
                    AppUsageEntry stats = createEntryForStats(unprocessedUsageStat);
                    if (stats != null){
                        entries.add(stats);
                    }
                }
            }
            if(!containsPackage){
                // createEntryForPackage runs twice here, repeating the package lookup and icon
                // load.
                if(createEntryForPackage(installedApp) != null) {
                    entries.add(createEntryForPackage(installedApp));
                }
            }
        }
        // Sorting uses AppUsageEntry.compareTo: most foreground time first, entries without stats
        // last.
        Collections.sort(entries);
        // want this collection sorted in descending order
        
        return entries;
    }

    /*
     * Wraps a UsageEntry out of an package that does not have a UsageStat associated with it
     * currentPackage : name of installed app without associated UsageStat
     * return         : wrapped Entry
     */
    private AppUsageEntry createEntryForPackage(String currentPackage)
            throws IllegalArgumentException {
        AppUsageEntry appUsageEntry = null;
        try {
            ApplicationInfo ai = packageManager.getApplicationInfo(currentPackage, 0);
            appUsageEntry
                    = new AppUsageEntry(null, packageManager.getApplicationIcon(ai),
                    packageManager.getApplicationLabel(ai).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appUsageEntry;
    }
    /*
     * Wraps a UsageEntry around a UsageStat
     * usageStat         : given UsageStat
     * return         : wrapped Entry
     */
    private AppUsageEntry createEntryForStats(UsageStats usageStat)
            throws IllegalArgumentException {
        AppUsageEntry appUsageEntry = null;
        try {
            final ApplicationInfo ai
                    = packageManager.getApplicationInfo(usageStat.getPackageName(), 0);

            appUsageEntry
                    = new AppUsageEntry(usageStat, packageManager.getApplicationIcon(ai),
                    packageManager.getApplicationLabel(ai).toString());
        } catch (Exception e) {

        }
        return appUsageEntry;
    }
}
