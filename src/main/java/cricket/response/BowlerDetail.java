package cricket.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one bowling row; all figures are kept as received strings.
 */
public class BowlerDetail {

    @SerializedName("BowlerName")
    @Expose
    private String bowlerName;
    @SerializedName("Overs")
    @Expose
    private String overs;
    /**
     * The key "Medians" must match the response spelling or this field stays null.
     */
    @SerializedName("Medians")
    @Expose
    private String medians;
    @SerializedName("Runs")
    @Expose
    private String runs;
    @SerializedName("Wickets")
    @Expose
    private String wickets;
    /**
     * Overs may carry a fractional part, which is why these values are not parsed here.
     */
    @SerializedName("ER")
    @Expose
    private String eR;

    /**
     * 
     * @return
     *     The bowlerName
     */
    public String getBowlerName() {
        return bowlerName;
    }

    /**
     * 
     * @param bowlerName
     *     The BowlerName
     */
    public void setBowlerName(String bowlerName) {
        this.bowlerName = bowlerName;
    }

    /**
     * 
     * @return
     *     The eR
     */
    public String getER() {
        return eR;
    }

    /**
     * 
     * @param eR
     *     The ER
     */
    public void setER(String eR) {
        this.eR = eR;
    }

    /**
     * 
     * @return
     *     The medians
     */
    public String getMedians() {
        return medians;
    }

    /**
     * 
     * @param medians
     *     The Medians
     */
    public void setMedians(String medians) {
        this.medians = medians;
    }

    /**
     * 
     * @return
     *     The overs
     */
    public String getOvers() {
        return overs;
    }

    /**
     * 
     * @param overs
     *     The Overs
     */
    public void setOvers(String overs) {
        this.overs = overs;
    }

    /**
     * 
     * @return
     *     The runs
     */
    public String getRuns() {
        return runs;
    }

    /**
     * 
     * @param runs
     *     The Runs
     */
    public void setRuns(String runs) {
        this.runs = runs;
    }

    /**
     * 
     * @return
     *     The wickets
     */
    public String getWickets() {
        return wickets;
    }

    /**
     * 
     * @param wickets
     *     The Wickets
     */
    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

}
