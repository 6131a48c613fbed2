/*
 * Holds four strings about one operator, which the constructor sets once and the getters only
 * read; nothing here checks, parses or loads any of them, not even the logo URL.
 */
package recharge.catalog;

/**
 * An operator in the picker grid: logo URL, display name, operator code and the short code sent
 * with the recharge.
 */
public class OperatorInfo {

    private String operatorImage;
    private String operatorName;
    /**
     * The operator code and the short code are separate fields and neither is derived from the
     * other, so the caller must supply both.
     */
    private String operatorCode;
    private String shortCode;

    public OperatorInfo(String operatorImage, String operatorName, String operatorCode, String shortCode) {
        this.operatorImage = operatorImage;
        this.operatorName = operatorName;
        this.operatorCode = operatorCode;
        this.shortCode = shortCode;
    }

    public String getOperatorImage() {
        return operatorImage;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public String getShortCode() {
        return shortCode;
    }
}
