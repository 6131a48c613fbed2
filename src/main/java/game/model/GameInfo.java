/*
 * Holds one game's details as parsed by Gson: a description, a level flag and a score sheet whose
 * rows pair a score with points. Each field is bound to its JSON key through @SerializedName, and
 * the getters and setters only read or replace the fields, with no checks or copying.
 */
package game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameInfo {

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("is_level")
    @Expose
    private Boolean isLevel;
    @SerializedName("score_sheet")
    @Expose
    private List<ScoreEntry> scoreSheet = null;

    public String getDescription() {
        return description;
    }

    public Boolean getIsLevel() {
        return isLevel;
    }

    public List<ScoreEntry> getScoreSheet() {
        return scoreSheet;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsLevel(Boolean isLevel) {
        this.isLevel = isLevel;
    }

    public void setScoreSheet(List<ScoreEntry> scoreSheet) {
        this.scoreSheet = scoreSheet;
    }
    /**
     * ScoreEntry is an inner (non-static) class, so code that builds one directly needs an
     * enclosing GameInfo, as in info.new ScoreEntry().
     */
    public class ScoreEntry {

        @SerializedName("points")
        @Expose
        private Integer points;
        @SerializedName("score")
        @Expose
        private Integer score;

        public Integer getPoints() {
            return points;
        }

        public Integer getScore() {
            return score;
        }

        public void setPoints(Integer points) {
            this.points = points;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

    }
}
