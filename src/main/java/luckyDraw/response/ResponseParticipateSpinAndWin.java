package luckyDraw.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the spin-and-win participation result. Several counts arrive as strings and must
 * be parsed by callers.
 */
public class ResponseParticipateSpinAndWin {
	
	@Expose
    @SerializedName("Identifier")
	private String identifier;
	/**
	 * The short keys LEIM, NELT and NLIM are kept exactly as the server sends them.
	 */
	@Expose
    @SerializedName("LEIM")
	private String lEIM;
	@Expose
    @SerializedName("MLife")
	private String mLife;
	/**
	 * NELT is the only Integer among these short fields; the others are Strings.
	 */
	@Expose
    @SerializedName("NELT")
	private Integer NELT;
	@Expose
    @SerializedName("NLIM")
	private String nLIM;
	@Expose
	@SerializedName("AppVersion")
	private String appVersion;
	/**
	 * PS is typed Object, so Gson fills it with whatever structure the JSON holds, usually maps or
	 * lists.
	 */
	@Expose
    @SerializedName("PS")
	private Object pS;
	/**
	 * Points and RemainingLife are Strings here, unlike the Integer RemainingLife in
	 * GetLuckyDataResponse.
	 */
	@Expose
    @SerializedName("Points")
	private String points;
	@Expose
    @SerializedName("RemainingLife")
	private String remainingLife;
	@Expose
    @SerializedName("ResponseMessage")
	private String responseMessage;
	@Expose
    @SerializedName("ResponseType")
	private Integer responseType;
	/**
	 * The JSON key is lowercase "result", unlike the other capitalised keys.
	 */
	@Expose
    @SerializedName("result")
	private String result;

	/**
	 * 
	 * @return
	 *     The appVersion
	 */
	public String getAppVersion() {
		return appVersion;
	}

	/**
	 * 
	 * @param appVersion
	 *     The AppVersion
	 */
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
	
	/**
	 * 
	 * @return
	 *     The identifier
	 */
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * 
	 * @param identifier
	 *     The Identifier
	 */
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	/**
	 * 
	 * @return
	 *     The lEIM
	 */
	public String getLEIM() {
		return lEIM;
	}

	/**
	 * 
	 * @param lEIM
	 *     The LEIM
	 */
	public void setLEIM(String lEIM) {
		this.lEIM = lEIM;
	}

	/**
	 * 
	 * @return
	 *     The mLife
	 */
	public String getMLife() {
		return mLife;
	}

	/**
	 * 
	 * @param mLife
	 *     The MLife
	 */
	public void setMLife(String mLife) {
		this.mLife = mLife;
	}

	/**
	 * 
	 * @return
	 *     The NELT
	 */
	public Integer getNELT() {
		return NELT;
	}

	/**
	 * 
	 * @param nELT
	 *     The NELT
	 */
	public void setNELT(Integer nELT) {
		this.NELT = nELT;
	}

	/**
	 * 
	 * @return
	 *     The nLIM
	 */
	public String getNLIM() {
		return nLIM;
	}

	/**
	 * 
	 * @param nLIM
	 *     The NLIM
	 */
	public void setNLIM(String nLIM) {
		this.nLIM = nLIM;
	}

	/**
	 * 
	 * @return
	 *     The pS
	 */
	public Object getPS() {
		return pS;
	}

	/**
	 * 
	 * @param pS
	 *     The PS
	 */
	public void setPS(Object pS) {
		this.pS = pS;
	}

	/**
	 * 
	 * @return
	 *     The points
	 */
	public String getPoints() {
		return points;
	}

	/**
	 * 
	 * @param points
	 *     The Points
	 */
	public void setPoints(String points) {
		this.points = points;
	}

	/**
	 * 
	 * @return
	 *     The remainingLife
	 */
	public String getRemainingLife() {
		return remainingLife;
	}

	/**
	 * 
	 * @param remainingLife
	 *     The RemainingLife
	 */
	public void setRemainingLife(String remainingLife) {
		this.remainingLife = remainingLife;
	}

	/**
	 * 
	 * @return
	 *     The responseMessage
	 */
	public String getResponseMessage() {
		return responseMessage;
	}

	/**
	 * 
	 * @param responseMessage
	 *     The ResponseMessage
	 */
	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}

	/**
	 * 
	 * @return
	 *     The responseType
	 */
	public Integer getResponseType() {
		return responseType;
	}

	/**
	 * 
	 * @param ResponseType
	 *     The ResponseType
	 */
	public void setResponseType(Integer ResponseType) {
		this.responseType = ResponseType;
	}

	/**
	 * 
	 * @return
	 *     The result
	 */
	public String getResult() {
		return result;
	}

	/**
	 * 
	 * @param result
	 *     The result
	 */
	public void setResult(String result) {
		this.result = result;
	}

}
