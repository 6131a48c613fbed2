/*
 * Collects the host app's label, version name, package name and distribution type, stores the
 * label, version and distribution code in this provider's own SharedPreferences, and later
 * rebuilds an AppInfo from them. save reads live values from the Context and resources and writes
 * them into the editor that ValidatingProvider.refresh opens and commits. load reads them back but
 * takes the package name fresh from the Context instead of from storage. The inherited getValue
 * calls load and falls back to refresh when isInvalid rejects the result.
 */
package com.melvoria.info.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.melvoria.adcontainer.R;
import com.melvoria.info.provider.ValidatingProvider;

public final class AppInfoProvider extends ValidatingProvider<AppInfo> {

    public AppInfoProvider(Context context) {
        super(context);
    }

    @Override
    public final boolean isInvalid(AppInfo appInfo) {
        return appInfo.appName == "";
    }


    /**
     * Returns the manifest versionName of this package, or an empty string when the package lookup
     * fails or no versionName is set, so callers never get null from it.
     */
    private static String readVersionName(Context context){
        final String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        return (versionName != null) ? versionName : "";
    }

    @Override
    public final AppInfo save(SharedPreferences.Editor editor) {
        final AppInfo appInfo;
        final AppInfo.AppInfoBuilder aiB = AppInfo.builder();
        final ApplicationInfo appInfo_tmp = context.getApplicationInfo();

        // A labelRes of 0 means the label is a literal string rather than a resource, so
        // nonLocalizedLabel is used; otherwise the resource is resolved for the current locale.
        aiB.appName = (appInfo_tmp.labelRes == 0) ? appInfo_tmp.nonLocalizedLabel.toString() : context.getString(appInfo_tmp.labelRes);
        aiB.appVersion = readVersionName(context);
        aiB.bundle = context.getPackageName();
        // The integer resource distribution_type must be 0 or 1; any other value maps to UNDEFINED
        // and aborts with a RuntimeException before anything is written to the editor.
        final DistributionType distrType = DistributionType.fromCode(context.getResources().getInteger(R.integer.distribution_type));
        if (distrType == DistributionType.UNDEFINED)
            throw new RuntimeException("Cannot get distribution type. Make sure that <integer name=\"distribution_type\">{0|1}</integer> is set in your strings.xml");
        aiB.distributionType = distrType;
        appInfo = aiB.build();

        // putString skips empty strings, so an empty version name leaves any earlier stored
        // version in place. The package name is not stored because load reads it from the Context.
        putString(editor, R.string.app_name, appInfo.appName);
        putString(editor, R.string.app_version, appInfo.appVersion);
        putInt(editor, R.string.app_distr_type, appInfo.distributionType.code);

        return appInfo;
    }

    @Override
    public final AppInfo load(SharedPreferences prefs) {
        // When nothing was saved, getInt yields Integer.MIN_VALUE, which fromCode turns into
        // UNDEFINED; missing strings below read as empty strings.
        final int distributionTypeCode = getInt(R.string.app_distr_type, prefs);
        final DistributionType distribution_tmp = DistributionType.fromCode(distributionTypeCode);

        final AppInfo.AppInfoBuilder ai = AppInfo.builder();
        ai.appName = getString(R.string.app_name, prefs);
        ai.appVersion = getString(R.string.app_version, prefs);
        ai.distributionType = distribution_tmp;
        ai.bundle = context.getPackageName();
        return ai.build();
    }
}
