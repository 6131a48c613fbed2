/*
 * Shows the dashboard timeout dialog when run; DashBoardHandler posts it for 2009 with arg1 4.
 */
package app.cyranix;

class DashboardRefreshRunnable implements Runnable{

    final DashBoardHandler owner;
    DashboardRefreshRunnable(DashBoardHandler owner){this.owner=owner;}
    @Override
    public void run() {
        owner.board.showTimeoutDialog();
    }
}
