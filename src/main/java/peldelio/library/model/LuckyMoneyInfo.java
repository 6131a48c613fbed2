/*
 * Mutable holder for one lucky-money draw entry: prize amount, winner and participant counts,
 * participation flag, colour and icon. Accessors use snake_case names over camelCase fields, and
 * every value except the two ints is held as a String.
 */
package peldelio.library.model;

public class LuckyMoneyInfo {
    /**
     * Public, so it can be assigned directly as well as through setColor_code.
     */
    public int colorCode;
    /**
     * Held as a String, not a boolean, so callers compare text.
     */
    private String isParticipate;
    private String luckyMoney;
    /**
     * Counts are kept as Strings, so any arithmetic needs parsing first.
     */
    private String numberOfWinner;
    /**
     * A plain int with no validation in this class.
     */
    private int rsIcon;
    private String totalParticipent;

    public int getColor_code() {
        return this.colorCode;
    }

    public String getIsParticipate() {
        return this.isParticipate;
    }

    public String getLucky_money() {
        return this.luckyMoney;
    }

    public String getNumber_of_winner() {
        return this.numberOfWinner;
    }

    public int getRs_icon() {
        return this.rsIcon;
    }

    public String getTotal_participent() {
        return this.totalParticipent;
    }

    public void setColor_code(int colorCode) {
        this.colorCode = colorCode;
    }

    public void setIsParticipate(String isParticipate) {
        this.isParticipate = isParticipate;
    }

    public void setLucky_money(String luckyMoney) {
        this.luckyMoney = luckyMoney;
    }

    public void setNumber_of_winner(String numberOfWinner) {
        this.numberOfWinner = numberOfWinner;
    }

    public void setRs_icon(int rsIcon) {
        this.rsIcon = rsIcon;
    }

    public void setTotal_participent(String totalParticipent) {
        this.totalParticipent = totalParticipent;
    }
}
