/*
 * Pairs a "uuid" string with a "currentPage" number as one Gson-mapped record; the accessors only
 * get and set them.
 */
package app.pagestate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model : PageState
 */
public class PageState {

    @Expose
    @SerializedName("uuid")
    private String uuid;

    @Expose
    @SerializedName("currentPage")
    private Integer currentPage;

    public PageState() {
        super();
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
