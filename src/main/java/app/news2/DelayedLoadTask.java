/*
 * Runnable that passes the app list and header holder gathered by an AppListLoadCallback to
 * host.fillRecentApps.
 */
package app.news2;

class DelayedLoadTask implements Runnable {
    final AppListLoadCallback task;
    DelayedLoadTask(AppListLoadCallback task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.host.fillRecentApps(task.apps, task.holder);
    }
}
