/*
 * Mutable holder pairing an application name with a package name; both fields start null and the
 * setters store any value, null included, unchecked.
 */
package utils;

public class AppInfo {
    private String applicationName;
    private String packageName;

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }


    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
