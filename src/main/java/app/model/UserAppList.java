/*
 * Gson model pairing a user id with a list of AppInfo entries, under the JSON keys userid and
 * Applist.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserAppList {

    @SerializedName("userid")
    @Expose
    private Integer userid;
    @SerializedName("Applist")
    @Expose
    private List<AppInfo> applist = null;

    public List<AppInfo> getApplist() {
        return applist;
    }

    public void setApplist(List<AppInfo> applist) {
        this.applist = applist;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

}
