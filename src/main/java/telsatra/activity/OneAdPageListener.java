/*
 * Result callback that moves the marketing screen's pager to the adapter's currentPage, keeping
 * the visible page in step with the adapter.
 */
package telsatra.activity;

import callback.ResultCallback;

class OneAdPageListener implements ResultCallback
{
    final OneAdMarketingActivity activity;

    OneAdPageListener(OneAdMarketingActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onResult()
    {
        activity.viewPager.setCurrentItem(activity.adapter.currentPage);
    }
}
