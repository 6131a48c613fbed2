/*
 * Callbacks for when a pattern starts, progresses, completes and is cleared. Only the progress and
 * complete callbacks receive a list of cells.
 */
package lockScreen.threeDLock.patternlock;

import java.util.List;

public interface PatternListener {
    void onCleared();

    void onComplete(List<PatternLockView.PatternCell> list);

    void onProgress(List<PatternLockView.PatternCell> list);

    void onStarted();
}
