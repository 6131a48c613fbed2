/*
 * Holds one row of the balance list: either a points-history entry copied from a server
 * ResponseCollection, or an ad placeholder. The Gson annotations map each field to a JSON key, and
 * the type field tells the adapter which kind of row it is. PointHistoryCallback uses 0 for
 * entries and 1 for the banner placeholder. Three constructors cover a type-only row, a row
 * carrying a banner view, and a fully populated history entry.
 */
package mainActivity.myBalance.model;

import com.inmobi.ads.InMobiBanner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceItem {

	@Expose
	@SerializedName("IsShowDetails")
	private boolean showDetails;

	@Expose
	@SerializedName("Points")
	String points;

	@Expose
	@SerializedName("Operation")
	String operation;

	@Expose
	@SerializedName("CreateDate")
	String createDate;

	@Expose
	@SerializedName("details")
	String details;

	@Expose
	@SerializedName("TotalPoints")
	String totalPoints;

	@Expose
	@SerializedName("ActionType")
	String actionType;

	@Expose
	@SerializedName("Image")
	String image;

	@Expose
	@SerializedName("result")
	String result;

	@Expose
	@SerializedName("Title")
	String title;

	@Expose
	@SerializedName("ActionIcon")
	String actionIcon;

	@Expose
	@SerializedName("isVisible")
	boolean visible;

	@Expose
	@SerializedName("Tamount")
	private String tamount;

	@Expose
	@SerializedName("Wamount")
	private String wamount;
	@Expose
	@SerializedName("IsPaTMTrans")
	private boolean paTMTrans;

	/**
	 * Holds a view object rather than server data; PointHistoryCallback leaves it null in its
	 * placeholder.
	 */
	@Expose
	@SerializedName("nativead")
	private InMobiBanner nativead;

	/**
	 * Row kind read by the adapter; the shown callers set 0 for history entries and 1 for banner
	 * rows.
	 */
	@Expose
	@SerializedName("Type")
	int type;

	/**
	 * Every other field keeps its default: null strings and false flags.
	 */
	public BalanceItem(int type) {
		this.setType(type);
	}

	public boolean isPaTMTrans() {
		return paTMTrans;
	}

	public boolean isShowDetails() {
		return showDetails;
	}

	public String getActionIcon() {
		return actionIcon;
	}

	public String getActionType() {
		return actionType;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getDetails() {
		return details;
	}

	public String getImage() {
		return image;
	}

	public InMobiBanner getNativead() {
		return nativead;
	}

	public String getOperation() {
		return operation;
	}

	public String getPoints() {
		return points;
	}

	public String getResult() {
		return result;
	}

	public String getTamount() {
		return tamount;
	}

	public String getTitle() {
		return title;
	}

	public String getTotalPoints() {
		return totalPoints;
	}

	public int getType() {
		return type;
	}

	public String getWamount() {
		return wamount;
	}

	public void setActionIcon(String actionIcon) {
		this.actionIcon = actionIcon;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setNativead(InMobiBanner nativead) {
		this.nativead = nativead;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public void setPaTMTrans(boolean paTMTrans) {
		this.paTMTrans = paTMTrans;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setShowDetails(boolean showDetails) {
		this.showDetails = showDetails;
	}

	public void setTamount(String tamount) {
		this.tamount = tamount;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTotalPoints(String totalPoints) {
		this.totalPoints = totalPoints;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setWamount(String wamount) {
		this.wamount = wamount;
	}

	/**
	 * Sets only the banner, so type stays 0 unless setType is called afterwards, as
	 * PointHistoryCallback does. Casting null to InMobiBanner at a call site selects this
	 * constructor over the int one.
	 */
	public BalanceItem(InMobiBanner nativead2) {
		this.nativead = nativead2;

	}

	/**
	 * Arguments come in a different order from the field declarations, starting with title and
	 * actionIcon, so callers must follow this parameter list rather than the field list;
	 * trans_patm fills paTMTrans.
	 */
	public BalanceItem(String title, String actionIcon, String points, String operation, String createDate, String details, String totalPoints,
					   String actionType, String image, String result, boolean showDetails, String tamount, String wamount, boolean trans_patm, int type) {
		this.showDetails = showDetails;
		this.points = points;
		this.operation = operation;
		this.createDate = createDate;
		this.details = details;
		this.totalPoints = totalPoints;
		this.actionType = actionType;
		this.image = image;
		this.result = result;
		this.title = title;
		this.actionIcon = actionIcon;
		// Each fully built entry starts with visible false, whatever the server sent.
		this.visible = false;
		this.showDetails = showDetails;
		this.tamount = tamount;
		this.wamount = wamount;
		this.paTMTrans = trans_patm;
		this.type = type;
	}

}
