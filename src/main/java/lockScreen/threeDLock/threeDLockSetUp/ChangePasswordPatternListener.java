/*
 * Checks a drawn pattern against the saved one for ChangePasswordFragment. A match opens the
 * security-type chooser; a mismatch shows an error message and clears the grid shortly after.
 */
package lockScreen.threeDLock.threeDLockSetUp;

import android.os.Handler;
import android.text.TextUtils;

import com.application.onead.R;

import java.util.List;

import lockScreen.threeDLock.patternlock.PatternEncoder;
import lockScreen.threeDLock.patternlock.PatternListener;
import lockScreen.threeDLock.patternlock.PatternLockView;

class ChangePasswordPatternListener implements PatternListener {
    final ChangePasswordFragment owner;

    ChangePasswordPatternListener(ChangePasswordFragment where) {
        owner = where;
    }

    @Override
    public void onStarted() {
        // Each new drag resets the prompt to the old-pattern text, replacing any wrong-pattern
        // message from the previous try.
        owner.patternMessageText.setText(owner.getResources().getString(R.string.old_pattern));
    }

    @Override
    public void onProgress(List<PatternLockView.PatternCell> list) {
    }

    @Override
    public void onComplete(List<PatternLockView.PatternCell> list) {
        //encode the pattern points to string
        String txt = PatternEncoder.encode(owner.patternLockView, list);
        //if pattern is successful
        if (txt.equalsIgnoreCase(owner.savedPattern)) {
            //check if reset flag
            if (!TextUtils.isEmpty(owner.resetPinFlag) && owner.resetPinFlag.equalsIgnoreCase("yes")) {
                owner.openSecurityType();
            } else {
                owner.openSecurityType();
            }
        } else {
            owner.patternLockView.setViewMode(2);
            //show error text
            owner.patternMessageText.setText(owner.getResources().getString(R.string.wrong_pattern));
            //reset pattern after sometime
            (new Handler()).postDelayed(new WrongPatternResetRunnable(this), 250L);
        }
    }

    @Override
    public void onCleared() {

    }
}
