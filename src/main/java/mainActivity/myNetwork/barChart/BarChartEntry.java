/*
 * Mutable holder for one bar's data, where each field keeps its Java default (null or 0) until its
 * setter is called and each getter returns the stored value as is.
 */
package mainActivity.myNetwork.barChart;

/**
 * A single bar (entry) of the {@link BarChart}: its value, color,
 * tag and label texts.
 */
public class BarChartEntry {

    /**
     * Payload of any type; a bar click hands the whole entry back to the chart's listener, so
     * callers can read this tag there.
     */
    private Object barTag;

    private int barColor;

    private String barText;
    private String barTextMonth;
    private int barValue;

    public int getBarColor() {
        return barColor;
    }

    public Object getBarTag() {
        return barTag;
    }

    public String getBarText() {
        return barText;
    }

    public String getBarTextMonth() {
        return barTextMonth;
    }

    public int getBarValue() {
        return barValue;
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    public void setBarTag(Object barTag) {
        this.barTag = barTag;
    }

    public void setBarText(String barText) {
        this.barText = barText;
    }

    public void setBarTextMonth(String barTextMonth) {
        this.barTextMonth = barTextMonth;
    }

    public void setBarValue(int barValue) {
        this.barValue = barValue;
    }
}
