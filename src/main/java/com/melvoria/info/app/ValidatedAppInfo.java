/*
 * Copy of an AppInfo that can only be constructed when the app name and bundle are both non-null
 * and non-empty, and that turns its fields into the URL parameters name, ver, bundle, paid and
 * sdkv.
 */
package com.melvoria.info.app;

import com.melvoria.info.MissingParamException;
import com.melvoria.info.UrlParamProvider;

import java.util.HashMap;
import java.util.Map;

public final class ValidatedAppInfo extends AppInfo implements UrlParamProvider {

    public ValidatedAppInfo(AppInfo appInfo) throws MissingParamException {
        // The copy is made first, then the checks run: appName is tested before bundle, so input
        // missing both reports appName.
        super(appInfo.appVersion, appInfo.appName, appInfo.bundle, appInfo.distributionType);

        if (appInfo.appName == null || appInfo.appName.isEmpty())
            throw new MissingParamException("appName");
        if (appInfo.bundle == null || appInfo.bundle.isEmpty())
            throw new MissingParamException("bundle");
    }

    @Override
    public final Map<String, Object> getUrlParamPairs() {
        final Map<String, Object> m = new HashMap<>();
        m.put("name", this.appName);
        m.put("ver", this.appVersion);
        m.put("bundle", this.bundle);
        // paid carries the numeric code (0, 1, or -1 for UNDEFINED), not a boolean.
        m.put("paid", this.distributionType.code);
        m.put("sdkv", this.schemaVersion);
        return m;
    }

}
