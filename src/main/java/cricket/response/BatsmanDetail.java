package cricket.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one batting row; every statistic stays a string exactly as received.
 */
public class BatsmanDetail {

    /**
     * Serialized names must match the response keys exactly, including case, or the field stays
     * null.
     */
    @SerializedName("BatsmanName")
    @Expose
    private String batsmanName;
    @SerializedName("BatsmanOutDescription")
    @Expose
    private String batsmanOutDescription;
    @SerializedName("Runs")
    @Expose
    private String runs;
    /**
     * Balls, fours, sixes and strike rate are strings, so they need parsing before any arithmetic.
     */
    @SerializedName("Balls")
    @Expose
    private String balls;
    @SerializedName("Four")
    @Expose
    private String four;
    @SerializedName("Six")
    @Expose
    private String six;
    /**
     * The key is "SR" while the Java field is sR, so renaming the field alone is safe.
     */
    @SerializedName("SR")
    @Expose
    private String sR;

    /**
     * 
     * @return
     *     The balls
     */
    public String getBalls() {
        return balls;
    }

    /**
     * 
     * @param balls
     *     The Balls
     */
    public void setBalls(String balls) {
        this.balls = balls;
    }

    /**
     * 
     * @return
     *     The batsmanName
     */
    public String getBatsmanName() {
        return batsmanName;
    }

    /**
     * 
     * @param batsmanName
     *     The BatsmanName
     */
    public void setBatsmanName(String batsmanName) {
        this.batsmanName = batsmanName;
    }

    /**
     * 
     * @return
     *     The batsmanOutDescription
     */
    public String getBatsmanOutDescription() {
        return batsmanOutDescription;
    }

    /**
     * 
     * @param batsmanOutDescription
     *     The BatsmanOutDescription
     */
    public void setBatsmanOutDescription(String batsmanOutDescription) {
        this.batsmanOutDescription = batsmanOutDescription;
    }

    /**
     * 
     * @return
     *     The four
     */
    public String getFour() {
        return four;
    }

    /**
     * 
     * @param four
     *     The Four
     */
    public void setFour(String four) {
        this.four = four;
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
     *     The sR
     */
    public String getSR() {
        return sR;
    }

    /**
     * 
     * @param sR
     *     The SR
     */
    public void setSR(String sR) {
        this.sR = sR;
    }

    /**
     * 
     * @return
     *     The six
     */
    public String getSix() {
        return six;
    }

    /**
     * 
     * @param six
     *     The Six
     */
    public void setSix(String six) {
        this.six = six;
    }

}
