/*
 * Delayed task from SpinResultDialog's winner layout that starts the fade_in2 animation on the
 * yellow and green images together.
 */
package utils;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.application.onead.R;

class WinnerGlowRunnable implements Runnable {
    final SpinResultDialog spinResult;
    final ImageView yellowImage;
    final ImageView greenImage;

    WinnerGlowRunnable(SpinResultDialog spinResultDialog, ImageView imageView, ImageView imageView2) {
        this.spinResult = spinResultDialog;
        this.yellowImage = imageView;
        this.greenImage = imageView2;
    }

    @Override
    public void run() {
        // Needs the dialog's captured context to load the animation; without it nothing runs. One
        // loaded Animation object drives both views.
        if (spinResult.activity != null) {
            Animation glow = AnimationUtils.loadAnimation(spinResult.activity, R.anim.fade_in2);
            yellowImage.startAnimation(glow);
            greenImage.startAnimation(glow);
        }
    }
}
