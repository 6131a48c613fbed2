/*
 * Model for one innings in a scorecard reply. Gson fills the exposed fields from the JSON keys,
 * and the object can also travel through a Parcel. writeToParcel and the Parcel constructor form a
 * matched pair: a null marker with teamId, then four strings, then viewType. CREATOR is what
 * Android uses to rebuild instances, and viewType is a local value set through its setter and
 * carried across parcelling.
 */
package cricket.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One innings from the response; parcelable, but without the batting and bowling lists.
 */
public class ResponseList implements Parcelable {

    /**
     * Starts null, and stays null when the JSON has no BattingList key.
     */
    @SerializedName("BattingList")
    @Expose
    private List<BatsmanDetail> battingList = null;
    @SerializedName("BowlingList")
    @Expose
    private List<BowlerDetail> bowlingList = null;
    @SerializedName("ExtraRuns")
    @Expose
    private String extraRuns;
    @SerializedName("Overs")
    @Expose
    private String overs;
    /**
     * Boxed Integer, so a missing TeamId stays null instead of becoming 0.
     */
    @SerializedName("TeamId")
    @Expose
    private Integer teamId;

    /**
     * Android looks this field up by the name CREATOR when unparcelling, so keep it public static.
     */
    public static final Creator<ResponseList> CREATOR=new InningsCreator();

    /**
     * Local layout tag, never serialized by Gson but written to the parcel.
     */
    private int viewType;
    @SerializedName("TotalRuns")
    @Expose
    private String totalRuns;
    @SerializedName("Wickets")
    @Expose
    private String wickets;

    /**
     * 
     * @return
     *     The battingList
     */
    public List<BatsmanDetail> getBattingList() {
        return battingList;
    }

    /**
     * 
     * @param battingList
     *     The BattingList
     */
    public void setBattingList(List<BatsmanDetail> battingList) {
        this.battingList = battingList;
    }

    /**
     * 
     * @return
     *     The bowlingList
     */
    public List<BowlerDetail> getBowlingList() {
        return bowlingList;
    }

    /**
     * 
     * @param bowlingList
     *     The BowlingList
     */
    public void setBowlingList(List<BowlerDetail> bowlingList) {
        this.bowlingList = bowlingList;
    }

    /**
     * 
     * @return
     *     The extraRuns
     */
    public String getExtraRuns() {
        return extraRuns;
    }

    /**
     * 
     * @param extraRuns
     *     The ExtraRuns
     */
    public void setExtraRuns(String extraRuns) {
        this.extraRuns = extraRuns;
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
     *     The teamId
     */
    public Integer getTeamId() {
        return teamId;
    }

    /**
     * 
     * @param teamId
     *     The TeamId
     */
    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    /**
     * 
     * @return
     *     The totalRuns
     */
    public String getTotalRuns() {
        return totalRuns;
    }

    /**
     * 
     * @param totalRuns
     *     The TotalRuns
     */
    public void setTotalRuns(String totalRuns) {
        this.totalRuns = totalRuns;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch corrupts every
     * later field.
     */
    protected ResponseList(Parcel in) {
        // The marker byte records whether teamId was null, because a boxed null cannot be written
        // as an int.
        if (in.readByte() == 0) {
            teamId = null;
        } else {
            teamId = in.readInt();
        }
        // The strings are read back in write order (extraRuns, totalRuns, wickets, overs), which
        // differs from the field declaration order.
        extraRuns = in.readString();
        totalRuns = in.readString();
        wickets = in.readString();
        overs = in.readString();
        // battingList and bowlingList are not restored and come back null after unparcelling.
        viewType = in.readInt();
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Zero marks a null teamId and one is followed by the value; the constructor must read it
        // back the same way.
        if (teamId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(teamId);
        }
        dest.writeString(extraRuns);
        dest.writeString(totalRuns);
        dest.writeString(wickets);
        dest.writeString(overs);
        dest.writeInt(viewType);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
