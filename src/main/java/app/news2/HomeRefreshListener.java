/*
 * Lock screen callback that, on onDone, calls host.itemListener.onHoroscopeClick with three empty
 * strings.
 */
package app.news2;

class HomeRefreshListener implements LockScreenAdapter.LockScreenCallback {
    final LockScreenAdapter host;
    HomeRefreshListener(LockScreenAdapter host) {
        this.host = host;
    }

    @Override
    public void onDone() {
        host.itemListener.onHoroscopeClick("","","");
    }
}
