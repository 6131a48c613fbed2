/*
 * Checks each completed pattern drawing against the saved pattern value. A match closes the lock:
 * it either takes the disable-system-lock path or passes the pending allow flag and result to
 * finishLock. A mismatch shows the wrong-pattern hint in red, switches the view mode, clears the
 * grid after a delay and counts the attempt. After each drawing, the forgot link is shown once the
 * shared counter passes 2.
 */
package lockScreen.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.application.onead.R;

import java.util.List;

import lockScreen.threeDLock.patternlock.PatternEncoder;
import lockScreen.threeDLock.patternlock.PatternListener;
import lockScreen.threeDLock.patternlock.PatternLockView;
import lockScreen.threeDLock.threeDLockSetUp.DisableSystemLockActivity;

import utils.AppUtils;

class PatternUnlockListener implements PatternListener {

    final LockScreenPassActivity activity;

    @Override
    public void onStarted() {
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onComplete(List<PatternLockView.PatternCell> pattern) {

        // The drawn cells are encoded against the view's dot layout and compared ignoring case. An
        // empty saved pattern never matches.
        if (!TextUtils.isEmpty(PatternUnlockListener.this.activity.patternValue) &&
                PatternUnlockListener.this.activity.patternValue.equalsIgnoreCase(PatternEncoder.encode(PatternUnlockListener.this.activity.patternLockView, pattern))) {
            // After the app-lock button, the pending result is not used and the close is always a
            // dismiss.
            if (PatternUnlockListener.this.activity.disableSystemLock) {
                // DisableSystemLockActivity is started only when AppUtils.isScreenLockDisabled
                // returns false.
                if (AppUtils.isScreenLockDisabled(PatternUnlockListener.this.activity) == false) {
                    Intent disableLockIntent = new Intent(PatternUnlockListener.this.activity, DisableSystemLockActivity.class);
                    PatternUnlockListener.this.activity.startActivity(disableLockIntent);
                    PatternUnlockListener.this.activity.finishLock(false, "");
                    PatternUnlockListener.this.activity.finish();
                } else {
                    PatternUnlockListener.this.activity.finishLock(false, "");
                    PatternUnlockListener.this.activity.finish();
                }
            } else {
                // The allow flag and result were stored by onCloseLock before the drawer opened.
                PatternUnlockListener.this.activity.finishLock(PatternUnlockListener.this.activity.pendingAllow, PatternUnlockListener.this.activity.pendingResult);
                PatternUnlockListener.this.activity.finish();
            }
        } else {

            PatternUnlockListener.this.activity.patternHintText.setText(PatternUnlockListener.this.activity.getResources().getString(R.string.wrong_pattern));
            PatternUnlockListener.this.activity.patternHintText.setTextColor(Color.RED);
            PatternUnlockListener.this.activity.patternLockView.setViewMode(2);

            // The 250 ms delay keeps the wrong-state pattern on screen briefly before
            // PatternClearTask clears it.
            new Handler().postDelayed(new PatternClearTask(this), 250);
            PatternUnlockListener.this.activity.wrongAttempts++;
        }

        // Checked after every drawing. For example, the third wrong pattern brings the count to 3,
        // and since 3 is greater than 2 the forgot link appears.
        if (PatternUnlockListener.this.activity.wrongAttempts > 2) {
            PatternUnlockListener.this.activity.patternForgotText.setVisibility(View.VISIBLE);
        } else {
            PatternUnlockListener.this.activity.patternForgotText.setVisibility(View.GONE);
        }

    }

    @Override
    public void onProgress(List<PatternLockView.PatternCell> pattern) {

        // Any drawing in progress replaces the wrong-pattern message with the draw-pattern prompt
        // again.
        activity.patternHintText.setText(activity.getResources().getString(R.string.draw_pattern));
    }

    PatternUnlockListener(LockScreenPassActivity activity) {

        this.activity = activity;
    }
}
