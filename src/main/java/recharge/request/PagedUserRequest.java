package recharge.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of one page of the user's recharge history; pages start at 1.
 */
public class PagedUserRequest {

    @Expose
    @SerializedName("CurrentPage")
    private int currentPage;

    @Expose
    @SerializedName("userid")
    private String userid;

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
