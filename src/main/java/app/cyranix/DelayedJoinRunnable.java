/*
 * Joins the table whose id it holds, with an empty second argument and type 1; DashBoardHandler
 * posts it 1500 ms after 1064.
 */
package app.cyranix;

import cyranix.sdk.EventReporter;

class DelayedJoinRunnable implements Runnable{

    final DashBoardHandler owner;
    final String message;
    DelayedJoinRunnable(DashBoardHandler owner, String message){this.owner=owner; this.message =message;}
    @Override
    public void run() {
        EventReporter.joinTableWithIndex(message,"",1);
    }
}
