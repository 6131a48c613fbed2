/*
 * Holds one list row's values as strings plus an int row type, with no parsing or checks: values
 * go in through the constructor and setters and come back unchanged through the getters.
 */
package cricket.response;

/**
 * Flattened row for a list adapter; viewType picks the layout, and only the fields for that type
 * are set.
 */
public class CustomMatchDetail {
     /**
      * These seven fields share their names and String type with BatsmanDetail's fields, so values
      * can be copied across one for one.
      */
     private String batsmanName;
     private String batsmanOutDescription;
     private String runs;
     private String balls;
     private String four;
     private String six;
     private String sR;
     /**
      * These four fields match BowlerDetail's names and String type in the same way.
      */
     private String overs;
     private String medians;
     private String wickets;
     private String eR;
     /**
      * extraRuns, totalRuns and name have no counterpart in either Gson model, so only code that
      * builds the row can fill them.
      */
     private String extraRuns ;
     private String totalRuns;
     private String name;
    /**
     * Not a Gson field, so it is never read from the response.
     */
    private int viewType;

    /**
     * This constructor sets only the row type; every other field starts null.
     */
    public CustomMatchDetail(int type)
    {
        // Any int is accepted; a value the adapter does not handle is stored as given.
        viewType=type;
    }

    /**
     * With no type given, viewType stays zero.
     */
    public CustomMatchDetail() {
    }

    /**
     * Each getter returns the stored string as is, which is null for any field the row's type
     * never set.
     */
    public String getBalls() {
        return balls;
    }



    public String getBatsmanName() {
        return batsmanName;
    }



    public String getBatsmanOutDescription() {
        return batsmanOutDescription;
    }



    /**
     * getER and getSR keep the accessor names used by the Gson models.
     */
    public String getER() {
        return eR;
    }



    public String getExtraRuns() {
        return extraRuns;
    }



    public String getFour() {
        return four;
    }



    public String getMedians() {
        return medians;
    }



    public String getName() {
        return name;
    }



    public String getOvers() {
        return overs;
    }



    public String getRuns() {
        return runs;
    }



    public String getSR() {
        return sR;
    }



    public String getSix() {
        return six;
    }



    public String getTotalRuns() {
        return totalRuns;
    }



    public int getViewType() {
        return viewType;
    }



    public String getWickets() {
        return wickets;
    }




    /**
     * Setters overwrite without checks, so passing null clears a field.
     */
    public void setBalls(String balls) {
        this.balls = balls;
    }



    public void setBatsmanName(String batsmanName) {
        this.batsmanName = batsmanName;
    }



    public void setBatsmanOutDescription(String batsmanOutDescription) {
        this.batsmanOutDescription = batsmanOutDescription;
    }



    public void setER(String eR) {
        this.eR = eR;
    }




    public void setExtraRuns(String extraRuns) {
        this.extraRuns = extraRuns;
    }



    public void setFour(String four) {
        this.four = four;
    }



    public void setMedians(String medians) {
        this.medians = medians;
    }



    public void setName(String name) {
        this.name = name;
    }



    public void setOvers(String overs) {
        this.overs = overs;
    }



    public void setRuns(String runs) {
        this.runs = runs;
    }



    public void setSR(String sR) {
        this.sR = sR;
    }



    public void setSix(String six) {
        this.six = six;
    }



    public void setTotalRuns(String totalRuns) {
        this.totalRuns = totalRuns;
    }



    /**
     * Changing the type later leaves fields set for the old type in place.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }



    public void setWickets(String wickets) {
        this.wickets = wickets;
    }



     
}
