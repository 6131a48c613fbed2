/*
 * Callbacks PinLockView fires from its key handler; for a press that changes the entry,
 * onPinChange comes before onEmpty or onComplete.
 */
package lockScreen.threeDLock.pinlock;

/**
 * Events of a PinLockView: a full-length PIN, each change of the entry, the entry emptied by the
 * delete key, and the delete key pressed with nothing left to delete.
 */
public interface PinLockListener {

    void onComplete(String pin);

    void onEmpty();

    void onPinChange(int pinLength, String intermediatePin);

    void onCleared();
}
