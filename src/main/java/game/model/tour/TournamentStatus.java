/*
 * Splits a tournament status response into completed tournaments, each parsed as a GameStanding,
 * and live tournaments kept untyped, plus the server time string.
 */
package game.model.tour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TournamentStatus {
    @SerializedName("completed_tournaments")
    @Expose
    private List<GameStanding> completedTournaments = null;
    @SerializedName("live_tournaments")
    @Expose
    private List<Object> liveTournaments = null;
    @SerializedName("time_now")
    @Expose
    private String timeNow;

    public List<GameStanding> getCompletedTournaments() {
        return completedTournaments;
    }

    public List<Object> getLiveTournaments() {
        return liveTournaments;
    }

    public String getTimeNow() {
        return timeNow;
    }

    public void setCompletedTournaments(List<GameStanding> completedTournaments) {
        this.completedTournaments = completedTournaments;
    }

    public void setLiveTournaments(List<Object> liveTournaments) {
        this.liveTournaments = liveTournaments;
    }

    public void setTimeNow(String timeNow) {
        this.timeNow = timeNow;
    }

}
