/*
 * Carries a tournament summary parsed by Gson: game name and image, a new session id, the server
 * time, a message, the current tournament window, and the player's total score, rank and expected
 * points. Implementing Serializable lets the whole object, its TimeWindow included, pass through
 * Java serialization, so every field type must stay serializable. Accessors pass values through
 * unchanged.
 */
package game.tournament.summary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TournamentSummary implements Serializable {

    @SerializedName("game_name")
    @Expose
    private String gameName;

    @SerializedName("game_image")
    @Expose
    private String gameImage;

    /**
     * Unlike the snake-case keys around it, this key is "newSessionId" in camel case; the
     * annotation value must match the JSON exactly.
     */
    @SerializedName("newSessionId")
    @Expose
    private String newSessionId;

    @SerializedName("time_now")
    @Expose
    private String timeNow;

    /**
     * Nested JSON object mapped to TimeWindow; null if absent.
     */
    @SerializedName("current_tournament")
    @Expose
    private TimeWindow currentTournament;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("total_score")
    @Expose
    private Integer totalScore;

    @SerializedName("rank")
    @Expose
    private Integer rank;

    /**
     * Integer here, whereas PlayerStatus keeps expected points as a String; Gson also reads a
     * quoted number such as "12" into this Integer, but non-numeric text fails with a
     * JsonSyntaxException.
     */
    @SerializedName("expected_points")
    @Expose
    private Integer expectedPoints;

    public TimeWindow getCurrentTournament() {
        return currentTournament;
    }

    public Integer getExpectedPoints() {
        return expectedPoints;
    }

    public String getGame_image() {
        return gameImage;
    }

    public String getGame_name() {
        return gameName;
    }

    public String getMessage() {
        return message;
    }

    public String getNewSessionId() {
        return newSessionId;
    }

    public Integer getRank() {
        return rank;
    }

    public String getTimeNow() {
        return timeNow;
    }

    public Integer getTotalScore() {
        return totalScore;
    }

    public void setCurrentTournament(TimeWindow currentTournament) {
        this.currentTournament = currentTournament;
    }

    public void setExpectedPoints(Integer expectedPoints) {
        this.expectedPoints = expectedPoints;
    }

    public void setGame_image(String gameImage) {
        this.gameImage = gameImage;
    }

    public void setGame_name(String gameName) {
        this.gameName = gameName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNewSessionId(String newSessionId) {
        this.newSessionId = newSessionId;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setTimeNow(String timeNow) {
        this.timeNow = timeNow;
    }

    public void setTotalScore(Integer totalScore) {
        this.totalScore = totalScore;
    }

}
