/*
 * Countdown that ignores its ticks. When it finishes, it moves the host's lock screen pager to
 * host.imageIndex and then calls host.advanceImage.
 */
package app.news2;

import android.os.CountDownTimer;

class SlideCountDownTimer extends CountDownTimer {
    final LockScreenAdapter host;
    SlideCountDownTimer(LockScreenAdapter host, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.host = host;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        host.imageFolderHolder.lockScreenPager.setCurrentItem(host.imageIndex);
        host.advanceImage();

    }
}
