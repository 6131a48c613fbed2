package mainActivity.dashboard;

import android.animation.Animator;

import mainActivity.holder.CricketHolder;

/**
 * Refreshes the live score list at the start of each animation cycle.
 */
class ScoreAnimatorListener implements Animator.AnimatorListener {
    final DashboardAdapter host;
    final CricketHolder holder;

    ScoreAnimatorListener(DashboardAdapter host, CricketHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        refresh();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        refresh();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    private void refresh() {
        if (holder.scoreList.getAdapter() != null) {
            holder.scoreList.getAdapter().notifyDataSetChanged();
        }
    }
}
