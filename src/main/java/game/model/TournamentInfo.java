/*
 * Holds tournament details read by Gson: a rank sheet pairing rank ranges with the points each
 * earns, a terms link and how many users are playing. RankRow is an inner class that Gson fills
 * from each element of the "ranksheet" array.
 */
package game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TournamentInfo {

    @SerializedName("ranksheet")
    @Expose
    private List<RankRow> ranksheet = null;
    @SerializedName("terms_and_conditions_link")
    @Expose
    private String termsAndConditionsLink;
    @SerializedName("users_playing")
    @Expose
    private Integer usersPlaying;

    public List<RankRow> getRanksheet() {
        return ranksheet;
    }
    public String getTerms_and_conditions_link() {
        return termsAndConditionsLink;
    }
    public Integer getUsersPlaying() {
        return usersPlaying;
    }

    public void setRanksheet(List<RankRow> ranksheet) {
        this.ranksheet = ranksheet;
    }
    public void setTerms_and_conditions_link(String termsAndConditionsLink) {
        this.termsAndConditionsLink = termsAndConditionsLink;
    }
    public void setUsersPlaying(Integer usersPlaying) {
        this.usersPlaying = usersPlaying;
    }

    public class RankRow {

        @SerializedName("points")
        @Expose
        private Integer points;
        @SerializedName("rank_range")
        @Expose
        private String rankRange;

        public Integer getPoints() {
            return points;
        }

        public String getRankRange() {
            return rankRange;
        }

        public void setPoints(Integer points) {
            this.points = points;
        }

        public void setRankRange(String rankRange) {
            this.rankRange = rankRange;
        }

    }

}//class
