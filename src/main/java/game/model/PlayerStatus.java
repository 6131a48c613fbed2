/*
 * Models a player status response read by Gson: the server time, the live tournament's window with
 * its player count, today's points total, and the player's expected points, total score and rank.
 * The nested JSON objects "live_tournament" and "game_points_balance" map onto the inner classes
 * TournamentWindow and PointsBalance, which Gson fills while it fills the outer fields. All
 * accessors pass values through unchanged.
 */
package game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerStatus {

    @SerializedName("time_now")
    @Expose
    private String timeNow;
    @SerializedName("live_tournament")
    @Expose
    private TournamentWindow liveTournament;
    @SerializedName("game_points_balance")
    @Expose
    private PointsBalance gamePointsBalance;
    /**
     * Expected points, total score and rank are kept as strings; Gson stores a JSON number in a
     * String field as its text, so 12 arrives as "12" and any arithmetic needs parsing first.
     */
    @SerializedName("expected_points")
    @Expose
    private String expectedPoints;
    @SerializedName("total_score")
    @Expose
    private String totalScore;
    @SerializedName("rank")
    @Expose
    private String rank;

    public String getExpectedPoints() {
        return expectedPoints;
    }
    public PointsBalance getGamePointsBalance() {
        return gamePointsBalance;
    }
    public TournamentWindow getLiveTournament() {
        return liveTournament;
    }
    public String getRank() {
        return rank;
    }
    public String getTimeNow() {
        return timeNow;
    }
    public String getTotalScore() {
        return totalScore;
    }
    public void setExpectedPoints(String expectedPoints) {
        this.expectedPoints = expectedPoints;
    }
    public void setGamePointsBalance(PointsBalance gamePointsBalance) {
        this.gamePointsBalance = gamePointsBalance;
    }
    public void setLiveTournament(TournamentWindow liveTournament) {
        this.liveTournament = liveTournament;
    }
    public void setRank(String rank) {
        this.rank = rank;
    }
    public void setTimeNow(String timeNow) {
        this.timeNow = timeNow;
    }
    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * Inner non-static class holding the live tournament's start and end times as raw strings,
     * with no time parsing here; building one directly needs a PlayerStatus instance.
     */
    public class TournamentWindow {

        @SerializedName("end_time")
        @Expose
        private String endTime;
        @SerializedName("start_time")
        @Expose
        private String startTime;
        /**
         * Boxed, so a missing "users_playing" stays null instead of 0.
         */
        @SerializedName("users_playing")
        @Expose
        private Integer usersPlaying;

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public Integer getUsersPlaying() {
            return usersPlaying;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setUsersPlaying(Integer usersPlaying) {
            this.usersPlaying = usersPlaying;
        }

    }

/**
 * Inner class wrapping the single "today_points__sum" value; the double underscore in the key must
 * match the JSON exactly or the field stays null.
 */
public class PointsBalance {

    @SerializedName("today_points__sum")
    @Expose
    private Integer todayPointsSum;

    public Integer getTodayPointsSum() {
        return todayPointsSum;
    }

    public void setTodayPointsSum(Integer todayPointsSum) {
        this.todayPointsSum = todayPointsSum;
    }

}//pointBalance

}//plyertstatus
