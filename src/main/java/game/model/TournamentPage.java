/*
 * Represents one page of a paged result list as read by Gson: a total count, next and previous
 * page references, and the results on this page. Each PageResult carries its creation time, id,
 * score and points earned, plus a nested "game" object mapped to the inner class GameRef, of which
 * only the name is read. Accessors store and return values as given.
 */
package game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TournamentPage {

    /**
     * Boxed; null when "count" is absent.
     */
    @SerializedName("count")
    @Expose
    private Integer count;
    /**
     * Next and previous are kept as raw strings that this class neither follows nor parses; either
     * is null when the JSON holds null or lacks the key.
     */
    @SerializedName("next")
    @Expose
    private String next;
    @SerializedName("previous")
    @Expose
    private String previous;
    @SerializedName("results")
    @Expose
    private List<PageResult> results = null;

    public Integer getCount() {
        return count;
    }

    public String getNext() {
        return next;
    }

    public String getPrevious() {
        return previous;
    }

    public List<PageResult> getResults() {
        return results;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public void setResults(List<PageResult> results) {
        this.results = results;
    }
    /**
     * Inner class, so direct construction needs an enclosing TournamentPage; Gson builds these
     * while reading the "results" array.
     */
    public class PageResult {

        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("game")
        @Expose
        private GameRef game;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("points_earned")
        @Expose
        private Integer pointsEarned;
        @SerializedName("score")
        @Expose
        private Integer score;

        public String getCreatedAt() {
            return createdAt;
        }

        public GameRef getGame() {
            return game;
        }

        public Integer getId() {
            return id;
        }

        public Integer getPointsEarned() {
            return pointsEarned;
        }

        public Integer getScore() {
            return score;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setGame(GameRef game) {
            this.game = game;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setPointsEarned(Integer pointsEarned) {
            this.pointsEarned = pointsEarned;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

    }
    /**
     * Declared at TournamentPage level rather than inside PageResult, though PageResult's "game"
     * field is where it is used.
     */
    public class GameRef {

        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

}
