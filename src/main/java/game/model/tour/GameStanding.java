/*
 * Describes one tournament entry read by Gson: game name and logo, start, end and time strings,
 * rank, total score, points earned and a bonus flag. Two more flags, isAdLoaded and showAd, carry
 * no JSON annotations and hold ad display state alongside the parsed data.
 */
package game.model.tour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameStanding {

    private boolean isAdLoaded;
    private boolean showAd;
    @SerializedName("is_bonus")
    @Expose
    private boolean isBonus;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("game")
    @Expose
    private String game;
    @SerializedName("game_logo")
    @Expose
    private String gameLogo;
    /**
     * These Integer fields stay null when their keys are missing, so unboxing them into int throws
     * NullPointerException.
     */
    @SerializedName("points_earned")
    @Expose
    private Integer pointsEarned;
    @SerializedName("rank")
    @Expose
    private Integer rank;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("total_score")
    @Expose
    private Integer totalScore;

    public boolean isAdLoaded() {
        return isAdLoaded;
    }

    public boolean isBonus() {
        return isBonus;
    }

    public boolean isShowAd() {
        return showAd;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGame() {
        return game;
    }

    public String getGameLogo() {
        return gameLogo;
    }

    public Integer getPointsEarned() {
        return pointsEarned;
    }

    public Integer getRank() {
        return rank;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTime() {
        return time;
    }

    public Integer getTotalScore() {
        return totalScore;
    }






    public void setAdLoaded(boolean adLoaded) {
        isAdLoaded = adLoaded;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public void setGameLogo(String gameLogo) {
        this.gameLogo = gameLogo;
    }

    /**
     * Sets the field behind isBonus(); Gson does not call setters and writes the field directly.
     */
    public void setIs_bonus(boolean is_bonus) {
        this.isBonus = is_bonus;
    }

    public void setPointsEarned(Integer pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalScore(Integer totalScore) {
        this.totalScore = totalScore;
    }

}//class
