/*
 * Holds one drawer row: a title, a numeric action code, and an image resource id that stays 0 when
 * the two-argument constructor is used.
 */
package mainActivity.drawerItem;

public class DrawerItem {

    private String title;
    private int image;
    private Integer action;


    public DrawerItem(String title, Integer action) {
        this.title = title;
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return title;
    }

    public DrawerItem(String name, Integer action, int image) {
        this.title = name;
        this.image = image;
        this.action = action;
    }
}
