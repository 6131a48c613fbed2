package luckyDraw.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import utils.api.ApiResponse;

public class GetLuckyDataResponse extends ApiResponse {

	/**
	 * The field name is capitalised to match the key; getters and setters keep the usual bean
	 * names.
	 */
	@SerializedName("Identifier")
	@Expose
	private String Identifier;
	@SerializedName("LastPlayTime")
	@Expose
	private String lastPlayTime;
	/**
	 * Numeric fields are boxed Integers, so a key absent from the JSON leaves them null; unboxing
	 * one in that state throws.
	 */
	@SerializedName("LastWinPoints")
	@Expose
	private Integer lastWinPoints;
	@SerializedName("MobileNo")
	@Expose
	private String mobileNo;
	/**
	 * Holds the value of the "NextLifeinsec" key unchanged; this class applies no unit conversion.
	 */
	@SerializedName("NextLifeinsec")
	@Expose
	private Integer nextLifeinsec;
	@SerializedName("NextWinPoints")
	@Expose
	private Integer nextWinPoints;
	@SerializedName("RemainingLife")
	@Expose
	private Integer remainingLife;
	@SerializedName("RewardPoints")
	@Expose
	private Integer rewardPoints;
	@SerializedName("TotalEarnPoints")
	@Expose
	private Integer totalEarnPoints;
	/**
	 * Also capitalised; the key is case-sensitive and must stay "TransactionCharges".
	 */
	@SerializedName("TransactionCharges")
	@Expose
	private Integer TransactionCharges;

	/**
	 * 
	 * @return The Identifier
	 */
	public String getIdentifier() {
		return Identifier;
	}

	/**
	 * 
	 * @return The lastPlayTime
	 */
	public String getLastPlayTime() {
		return lastPlayTime;
	}

	/**
	 * 
	 * @return The lastWinPoints
	 */
	public Integer getLastWinPoints() {
		return lastWinPoints;
	}

	/**
	 * 
	 * @return The mobileNo
	 */
	public String getMobileNo() {
		return mobileNo;
	}

	/**
	 * 
	 * @return The nextLifeinsec
	 */
	public Integer getNextLifeinsec() {
		return nextLifeinsec;
	}

	/**
	 * 
	 * @return The nextWinPoints
	 */
	public Integer getNextWinPoints() {
		return nextWinPoints;
	}

	/**
	 * 
	 * @return The remainingLife
	 */
	public Integer getRemainingLife() {
		return remainingLife;
	}

	/**
	 * 
	 * @return The rewardPoints
	 */
	public Integer getRewardPoints() {
		return rewardPoints;
	}

	/**
	 * 
	 * @return The totalEarnPoints
	 */
	public Integer getTotalEarnPoints() {
		return totalEarnPoints;
	}

	/**
	 * 
	 * @return The TransactionCharges
	 */
	public Integer getTransactionCharges() {
		return TransactionCharges;
	}

	/**
	 * 
	 * @param Identifier
	 *            The Identifier
	 */
	public void setIdentifier(String Identifier) {
		this.Identifier = Identifier;
	}

	/**
	 * 
	 * @param lastPlayTime
	 *            The lastPlayTime
	 */
	public void setLastPlayTime(String lastPlayTime) {
		this.lastPlayTime = lastPlayTime;
	}

	/**
	 * 
	 * @param lastWinPoints
	 *            The lastWinPoints
	 */
	public void setLastWinPoints(Integer lastWinPoints) {
		this.lastWinPoints = lastWinPoints;
	}

	/**
	 * 
	 * @param mobileNo
	 *            The mobileNo
	 */
	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	/**
	 * 
	 * @param nextLifeinsec
	 *            The nextLifeinsec
	 */
	public void setNextLifeinsec(Integer nextLifeinsec) {
		this.nextLifeinsec = nextLifeinsec;
	}

	/**
	 * 
	 * @param nextWinPoints
	 *            The nextWinPoints
	 */
	public void setNextWinPoints(Integer nextWinPoints) {
		this.nextWinPoints = nextWinPoints;
	}

	/**
	 * 
	 * @param remainingLife
	 *            The remainingLife
	 */
	public void setRemainingLife(Integer remainingLife) {
		this.remainingLife = remainingLife;
	}

	/**
	 * 
	 * @param rewardPoints
	 *            The rewardPoints
	 */
	public void setRewardPoints(Integer rewardPoints) {
		this.rewardPoints = rewardPoints;
	}

	/**
	 * 
	 * @param totalEarnPoints
	 *            The totalEarnPoints
	 */
	public void setTotalEarnPoints(Integer totalEarnPoints) {
		this.totalEarnPoints = totalEarnPoints;
	}

	/**
	 * 
	 * @param TransactionCharges
	 *            The TransactionCharges
	 */
	public void setTransactionCharges(Integer TransactionCharges) {
		this.TransactionCharges = TransactionCharges;
	}

}
