/*
 * Gson model for game points: it maps four JSON keys to today's date, the game points, the locked
 * points and the locked points' expiry date. Each value is a boxed type or a String, so a missing
 * key leaves that getter returning null.
 */
package mainActivity.myBalance.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GamePontsResponse {

    @SerializedName("date_today")
    @Expose
    private String date_today;

    /**
     * An Integer, so a JSON number with a fractional part fails to parse here, unlike the Double
     * below.
     */
    @SerializedName("game_points")
    @Expose
    private Integer gamePoints;

    @SerializedName("locked_points")
    @Expose
    private Double lockedPoints;

    @SerializedName("locked_points_expiry_date")
    @Expose
    private String lockedPointsExpiryDate;


    public String getDate_today() {
        return date_today;
    }

    public Integer getGamePoints() {
        return gamePoints;
    }


    public Double getLockedPoints() {
        return lockedPoints;
    }

    public String getLockedPointsExpiryDate() {
        return lockedPointsExpiryDate;
    }

    public void setDate_today(String date_today) {
        this.date_today = date_today;
    }

    public void setGamePoints(Integer gamePoints) {
        this.gamePoints = gamePoints;
    }


    public void setLockedPoints(Double lockedPoints) {
        this.lockedPoints = lockedPoints;
    }

    public void setLockedPointsExpiryDate(String lockedPointsExpiryDate) {
        this.lockedPointsExpiryDate = lockedPointsExpiryDate;
    }

}
