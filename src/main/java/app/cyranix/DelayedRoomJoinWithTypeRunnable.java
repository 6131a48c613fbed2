/*
 * Joins the held table id with an empty second argument and the stored request type, which
 * DashBoardHandler takes from arg1 of 2047 and posts after 750 ms.
 */
package app.cyranix;

import cyranix.sdk.EventReporter;

class DelayedRoomJoinWithTypeRunnable implements Runnable{

    final DashBoardHandler owner;
    final String message;
    final int requestType;
    DelayedRoomJoinWithTypeRunnable(DashBoardHandler owner, String message, int type){ this.owner=owner; this.message=message; this.requestType=type;}
    @Override
    public void run() {
        EventReporter.joinTableWithIndex(message,"",requestType);
    }
}
