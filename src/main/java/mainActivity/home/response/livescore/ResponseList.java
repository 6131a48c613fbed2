/*
 * Gson model of one match with two nested Team objects. Both classes implement Serializable, so a
 * whole match, teams included, can go into an Intent or Bundle as one object. Every field is a
 * reference type and stays null when its key is absent.
 */
package mainActivity.home.response.livescore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One live match: its name and its two teams. Serializable so it can travel as the "data" extra of
 * the score detail screen.
 */
public class ResponseList implements Serializable {

    @SerializedName("MatchName")
    @Expose
    private String matchName;

    @SerializedName("Team1")
    @Expose
    private Team team1;

    @SerializedName("Team2")
    @Expose
    private Team team2;

    public String getMatchName() {
        return matchName;
    }

    public Team getTeam1() {
        return team1;
    }

    public Team getTeam2() {
        return team2;
    }

    /**
     * Static nested class, so it serialises without an outer instance; teamId is boxed and may be
     * null.
     */
    public static class Team implements Serializable {

        @SerializedName("TeamId")
        @Expose
        private Integer teamId;

        @SerializedName("TeamName")
        @Expose
        private String teamName;

        @SerializedName("TeamLogo")
        @Expose
        private String teamLogo;

        public Integer getTeamId() {
            return teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getTeamLogo() {
            return teamLogo;
        }
    }
}
