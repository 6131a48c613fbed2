/*
 * Pairs a circle's display name with its integer code, and has no setters, so both values are
 * fixed when the object is built.
 */
package recharge.catalog;

/**
 * A telecom circle as listed in SelectCircle: its display name and numeric code.
 */
public class CircleInfo {

    private String circleName;
    /**
     * Unlike the request bodies, which carry circle codes as strings, the code is held here as an
     * int.
     */
    private int circleCode;

    public CircleInfo(String circleName, int circleCode) {
        this.circleName = circleName;
        this.circleCode = circleCode;
    }

    public String getCircleName() {
        return circleName;
    }

    public int getCircleCode() {
        return circleCode;
    }
}
