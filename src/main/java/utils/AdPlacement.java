/*
 * Lists the ad screens with their storage slot ids; LockScreenNew uses slot 1.
 */
package utils;

/**
 * The screens that show the app's own ads, by the slot id the ads are stored under.
 */
public enum AdPlacement {
    LockScreenNew(1);

    private final int slotId;

    AdPlacement(int slotId) {
        this.slotId = slotId;
    }

    public int getSlotId() {
        return slotId;
    }
}
