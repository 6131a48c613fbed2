/*
 * Clears the first-time flag by setting it to 0 when it is 1; any other value stays.
 */
package app.cyranix;

import cb.cyranix.utils.AppPreferences;

class ResetStateRunnable implements Runnable{

    final DashBoardHandler owner;
    ResetStateRunnable(DashBoardHandler owner){this.owner=owner;}
    @Override
    public void run() {
        if (AppPreferences.getFirstTime() == 1) {
            AppPreferences.setFirstTime(0);
        }
    }
}
