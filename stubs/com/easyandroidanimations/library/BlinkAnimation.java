/*
 * Stand-in for Easy Android Animations' BlinkAnimation (not served on Maven Central): blinks a view
 * (fades it out and back in) the given number of times.
 */
package com.easyandroidanimations.library;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class BlinkAnimation {

    private final View view;
    private int numOfBlinks = 2;
    private long duration = 500L;

    public BlinkAnimation(View view) {
        this.view = view;
    }

    public BlinkAnimation setNumOfBlinks(int numOfBlinks) {
        this.numOfBlinks = numOfBlinks;
        return this;
    }

    public BlinkAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void animate() {
        AlphaAnimation blink = new AlphaAnimation(1f, 0f);
        blink.setDuration(duration / 2);
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(numOfBlinks * 2 - 1);
        view.startAnimation(blink);
    }
}
