/*
 * Marks itself changed first, so every notifyObservers call actually reaches registered observers.
 */
package shopping.productlist;

import java.util.Observable;

public class ObservableNotifier extends Observable {

    @Override
    public void notifyObservers() {
        setChanged();
        super.notifyObservers();
    }
}
