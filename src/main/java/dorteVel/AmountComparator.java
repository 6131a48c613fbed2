/*
 * Orders selectable amounts from smallest to largest by delegating to the compareTo of the amount
 * values each item returns.
 */
package dorteVel;

import java.util.Comparator;

import dorteVel.model.SelectableAmount;

class AmountComparator implements Comparator<SelectableAmount> {

    final CreateVoucherActivity activity;

    AmountComparator(CreateVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(SelectableAmount u1, SelectableAmount u2) {
        return u1.getAmount().compareTo(u2.getAmount());
    }
}
