/*
 * Implements PhotoPagerListener with an empty onPageAction, so any page action that reaches it has
 * no effect.
 */
package app.news2;

import mainActivity.dashboard.PhotoPagerAdapter;

class EmptyAdCallback implements PhotoPagerAdapter.PhotoPagerListener {
    final LockScreenAdapter host;
    EmptyAdCallback(LockScreenAdapter host) {
        this.host = host;
    }

    @Override
    public void onPageAction() {
    }
}
