/*
 * Captures one waterfall entry, so its load can be queued as a Runnable and run later through
 * loadAdByType.
 */
package game;

import utils.AdEntry;

/**
 * Starts loading one ad of the waterfall.
 */
class LoadAdRunnable implements Runnable {
    final GameActivityDetails details;
    final AdEntry adEntry;

    LoadAdRunnable(GameActivityDetails details, AdEntry adEntry) {
        this.details = details;
        this.adEntry = adEntry;
    }

    @Override
    public void run() {
        details.loadAdByType(adEntry);
    }
}
