/*
 * Plain holder for one player's id, name, url and score, read and written through getters and
 * setters.
 */
package app.cyranix;

public class PlayerScore {
    String url;
    String id;

    /**
     * The float score is widened to double, and name and url stay null until their setters are
     * called.
     */
    public PlayerScore(String id, float score) {

        this.id = id;
        this.userScore = score;
    }


    String name;
    double userScore;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public double getUserScore() {
        return userScore;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserScore(double userScore) {
        this.userScore = userScore;
    }
}
