/*
 * Holds one reward entry as plain text fields, including the points, total points and date, so any
 * arithmetic or date handling must parse them first. Fields are package-private and have no
 * defaults, so each getter returns null until its setter has run, and no setter checks or converts
 * what it stores.
 */
package app.db;

public class RewardRecord {

    String actionType;
    String createDate;
    String details;
    String id;
    String image;
    String operation;
    /**
     * Kept as a String and never parsed here, so its format is whatever text the setter received.
     */
    String points;
    String result;
    String totalPoints;

    public String getActionType() {
        return actionType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDetails() {
        return details;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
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

    public String getTotalPoints() {
        return totalPoints;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }

}
