/*
 * Menu entry pairing a display name with an int icon; the constructor sets both and the setters
 * can change them later.
 */
package mainActivity.dashboard2;

public class MenuItem {
    private int icon;
    private String name;

    /**
     * Arguments come name first and icon second, the reverse of the field order.
     */
    public MenuItem(String name, int icon) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }
}
