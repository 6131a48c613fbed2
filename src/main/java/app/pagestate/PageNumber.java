/*
 * Holds one Gson-mapped "currentPage" value and nothing else; the constructor does no setup, so
 * the field starts null.
 */
package app.pagestate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model : PageNumber
 */
public class PageNumber {

    // Fields

    @Expose
    @SerializedName("currentPage")
    private Integer currentPage;

    // Constructors

    public PageNumber() {
    }

    // Getters

    public Integer getCurrentPage() {
        // Returns null until the value is set or parsed.
        return currentPage;
    }

    // Setters

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }
}
