/*
 * Immutable description of the host app: name, version, package name (bundle), distribution type,
 * and a schema version fixed at 2. The nested builder has package-visible mutable fields that
 * providers assign directly before build() copies them into a new AppInfo. No field is checked
 * here, so nulls pass through to the instance.
 */
package com.melvoria.info.app;

public class AppInfo{
    /**
     * app name, version and package name can be obtained from manifest file
     */
    public final String appVersion, appName, bundle;
    /**
     * Not taken from the caller; every instance gets 2 from the constructor, and ValidatedAppInfo
     * sends it as the sdkv parameter.
     */
    public final int schemaVersion;
    /**
     * distributionType: 0 - free app, 1 - paid app
     */
    public final DistributionType distributionType;

    public AppInfo(final String appVersion,
                   final String appName,
                   final String bundle,
                   final DistributionType distributionType) {
        this.schemaVersion = 2;
        this.appVersion = appVersion;
        this.appName = appName;
        this.bundle = bundle;
        this.distributionType = distributionType;
    }

    public static AppInfo.AppInfoBuilder builder() {
        return new AppInfo.AppInfoBuilder();
    }

    @SuppressWarnings({"JavaDoc", "JavadocDeclaration", "unused", "WeakerAccess"})
    public static final class AppInfoBuilder {
        // Package-visible so code in this package can assign them directly; any field left unset
        // stays null in the built AppInfo.
        String appVersion, appName, bundle;
        DistributionType distributionType;

        // Private, so builder() is the only way to get a builder.
        private AppInfoBuilder() {
        }

        /**
         * @return {@link AppInfo}
         */
        public final AppInfo build() {
            return new AppInfo(appVersion, appName, bundle, distributionType);
        }

    }

    /**
     * schemaVersion is left out of this text.
     */
    @Override
    public String toString() {
        return "AppInfo{" +
                "appVersion='" + this.appVersion + '\'' +
                ", appName='" + this.appName + '\'' +
                ", bundle='" + this.bundle + '\'' +
                ", appDistributionType=" + this.distributionType +
                '}';
    }

}
