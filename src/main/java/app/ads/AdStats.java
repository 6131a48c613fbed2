package app.ads;

/**
 * Ad statistics row kept entirely as Strings, counts included, so callers must parse them before
 * any arithmetic.
 */
public class AdStats {
    String date, adId, screenId, totalView, totalClick, io;

    /**
     * Arguments map in order: date, adId, screenId, totalView, totalClick, io.
     */
    public AdStats(String date, String adId, String screenId, String totalView, String totalClick, String io) {
        this.date = date;
        this.adId = adId;
        this.screenId = screenId;
        this.totalView = totalView;
        this.totalClick = totalClick;
        this.io = io;
    }

    public String getAdId() {
        return adId;
    }

    public String getDate() {
        return date;
    }

    public String getIO() {
        return io;
    }

    public String getScreen_id() {
        return screenId;
    }

    public String getTotal_click() {
        return totalClick;
    }

    public String getTotal_view() {
        return totalView;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIO(String io) {
        this.io = io;
    }

    public void setScreen_id(String screenId) {
        this.screenId = screenId;
    }

    public void setTotal_click(String totalClick) {
        this.totalClick = totalClick;
    }

    public void setTotal_view(String totalView) {
        this.totalView = totalView;
    }
}
