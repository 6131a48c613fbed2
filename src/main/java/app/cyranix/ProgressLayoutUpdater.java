/*
 * On the UI thread, copies the task's elapsed value into its progress view and recenters
 * avatarFrame, a baseOffset-sized square, on the point SquareProgressView.X/Y shifted by
 * locationBuffer.
 */
package app.cyranix;

import android.widget.FrameLayout;

import cb.cyranix.utils.SquareProgressView;

class ProgressLayoutUpdater implements Runnable {

    final ProgressTimerTask task;

    ProgressLayoutUpdater(ProgressTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.progressView.setProgress(task.activity.elapsedSeconds);
        task.activity.overlayParams = new FrameLayout.LayoutParams(task.activity.baseOffset, task.activity.baseOffset);
        // Half the measured size is subtracted to center it: X 100, locationBuffer[0] 50 and width
        // 80 give leftMargin 110.
        task.activity.overlayParams.leftMargin = (int) (SquareProgressView.X + task.activity.locationBuffer[0] - task.activity.avatarFrame.getMeasuredWidth() / 2);
        task.activity.overlayParams.topMargin = (int) (SquareProgressView.Y + task.activity.locationBuffer[1] - task.activity.avatarFrame.getMeasuredHeight() / 2);
        task.activity.avatarFrame.setLayoutParams(task.activity.overlayParams);
    }
}
