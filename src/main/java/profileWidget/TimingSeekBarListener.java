/*
 * Turns a release of the timing seek bar into one of seven fixed intervals from 30 s to 30 min. On
 * release it greys the highlights, snaps progress to a multiple of 60 between 0 and 360, stores
 * the duration in milliseconds as text under Prefs.timingKey, and fills the labels up to that
 * step. The stored values are exactly the ones restoreTimingSelection in
 * UploadPersonalImageActivity matches when the screen opens again.
 */
package profileWidget;

import android.widget.SeekBar;

import utils.AppUtils;
import utils.PreferenceHelper;
import utils.Prefs;

class TimingSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final UploadPersonalImageActivity activity;

    TimingSeekBarListener(UploadPersonalImageActivity activity) {
        this.activity = activity;
    }

    // Snaps the thumb to the nearest step and stores the chosen interval in milliseconds.
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        // The reset comes first so steps above the new choice turn grey; each branch then repaints
        // the fill below its step.
        activity.resetTimingColors();
        // On shared edges the first matching branch wins, so 30 snaps to 0 and 90 snaps to 60.
        // Example: a release at 100 falls in 90 to 150, snaps to 120 and saves 300000. Progress
        // above 360 matches no branch and saves nothing.
        if (progress <= 30) {
            seekBar.setProgress(0);
            PreferenceHelper.savePreference(activity, Prefs.timingKey, "" + activity.secondsToMillis(30));
            AppUtils.logDebug("30 seconds : ", "" + activity.secondsToMillis(30));
        } else if (progress >= 30 && progress <= 90) {
            seekBar.setProgress(60);
            PreferenceHelper.savePreference(activity, Prefs.timingKey, "" + activity.minutesToMillis(1));
            AppUtils.logDebug("1 min : ", "" + activity.minutesToMillis(1));
            activity.highlightUpTo1Min();
        } else if (progress >= 90 && progress <= 150) {
            seekBar.setProgress(120);
            PreferenceHelper.savePreference(activity, Prefs.timingKey, "" + activity.minutesToMillis(5));
            AppUtils.logDebug("5 min : ", "" + activity.minutesToMillis(5));
            activity.highlightUpTo5Min();
        } else if (progress >= 150 && progress <= 210) {
            seekBar.setProgress(180);
            PreferenceHelper.savePreference(activity, Prefs.timingKey, "" + activity.minutesToMillis(10));
            AppUtils.logDebug("10 min : ", "" + activity.minutesToMillis(10));
            activity.highlightUpTo10Min();
        } else if (progress >= 210 && progress <= 270) {
            seekBar.setProgress(240);
            PreferenceHelper.savePreference(activity, Prefs.timingKey, "" + activity.minutesToMillis(15));
            AppUtils.logDebug("15 min : ", "" + activity.minutesToMillis(15));
            activity.highlightUpTo15Min();
        } else if (progress >= 270 && progress <= 330) {
            seekBar.setProgress(300);
            PreferenceHelper.savePreference(activity, Prefs.timingKey, "" + activity.minutesToMillis(20));
            AppUtils.logDebug("20 min : ", "" + activity.minutesToMillis(20));
            activity.highlightUpTo20Min();
        } else if (progress >= 330 && progress <= 360) {
            seekBar.setProgress(360);
            PreferenceHelper.savePreference(activity, Prefs.timingKey, "" + activity.minutesToMillis(30));
            AppUtils.logDebug("30 min : ", "" + activity.minutesToMillis(30));
            activity.highlightUpTo30Min();
        }
    }

    /**
     * Positions during the drag are ignored; only the release saves a value.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

}
