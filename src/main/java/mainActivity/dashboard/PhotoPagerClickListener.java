/*
 * Relays a tap on any pager image to the adapter's listener, which must be set.
 */
package mainActivity.dashboard;

import android.view.View;

class PhotoPagerClickListener implements View.OnClickListener{
    final PhotoPagerAdapter owner;

    PhotoPagerClickListener(PhotoPagerAdapter owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onPageAction();
    }
}
