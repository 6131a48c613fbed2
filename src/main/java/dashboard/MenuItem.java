/*
 * Mutable record of a menu entry's id with enabled and used flags. The constructor sets id and
 * enabled, used starts false, and each field changes only through its setter.
 */
package dashboard;

public class MenuItem {
    private String id;
    private boolean enabled;
    private boolean used;

    public MenuItem(String id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
        used = false;
    }

    public boolean isUsed() {
        return used;
    }

    public String getId() {
        return id;
    }


    public void setEnable(boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }
}
