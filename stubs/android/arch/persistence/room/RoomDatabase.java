/*
 * Stand-in for the Room persistence library (android.arch.persistence.room, not served for the support
 * library world): the base of a database, which supplies the tracker of its tables.
 */
package android.arch.persistence.room;

public abstract class RoomDatabase {

    private InvalidationTracker invalidationTracker;

    public InvalidationTracker getInvalidationTracker() {
        if (invalidationTracker == null) {
            // Created on the first call here; Room creates it in the constructor.
            invalidationTracker = createInvalidationTracker();
        }
        return invalidationTracker;
    }

    protected abstract InvalidationTracker createInvalidationTracker();
}
