/*
 * Carries one app's name and package name, read from or written to JSON with Gson under the keys
 * AppName and PackageName.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppInfo {

    @SerializedName("AppName")
    @Expose
    private String appName;
    @SerializedName("PackageName")
    @Expose
    private String packageName;

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

}
