/*
 * Pairs an integer amount with a selected flag; setSlected writes the flag and isSelected reads
 * it, which starts false.
 */
package dorteVel.model;

public class SelectableAmount {

    Integer amount;
    boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setSlected(boolean selected) {
        this.selected = selected;
    }
}
