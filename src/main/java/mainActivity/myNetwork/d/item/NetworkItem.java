/*
 * Holds one row of the network list that NetworkActivity.setDataIntoList builds. The same class
 * serves every row kind, told apart by viewType. Each kind fills only the fields it uses and
 * leaves the rest at their defaults. Text values such as status and total are kept as strings,
 * ready for display.
 */
package mainActivity.myNetwork.d.item;

public class NetworkItem {

    String image , name , active , mobile , status , total , date ;
    /**
     * setDataIntoList sets viewType to 1 for a date header, 0 for a member row, and 2 for the
     * extra row added after every fourth member; it never sets color or outterCircleColor, so they
     * stay 0 there.
     */
    int color , viewType ,  outterCircleColor;
    boolean referByParent;
    /**
     * Member rows start true; setDataIntoList clears it on a row when a new header follows it and
     * on the last item of the list.
     */
    boolean bottomView;
    boolean loaded;

    public boolean isBottomView() {
        return bottomView;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isReferByParent() {
        return referByParent;
    }

    public String getActive() {
        return active;
    }

    public int getColor() {
        return color;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public int getOutterCircleColor() {
        return outterCircleColor;
    }

    public String getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public int getViewType() {
        return viewType;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setBottomView(boolean bottomView) {
        this.bottomView = bottomView;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutterCircleColor(int outterCircleColor) {
        this.outterCircleColor = outterCircleColor;
    }

    public void setReferByparent(boolean referByParent) {
        this.referByParent = referByParent;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
