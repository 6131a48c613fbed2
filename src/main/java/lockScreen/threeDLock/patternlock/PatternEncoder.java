/*
 * Appends row * getDotCount() + column for each cell in pattern order, so an empty pattern gives
 * an empty string.
 */
package lockScreen.threeDLock.patternlock;

import java.util.List;

/**
 * Turns a drawn pattern into the string that is stored and compared: one digit per dot, the dot's
 * index counted row by row on the view's grid (0 to 8 on a 3x3 grid). A pattern through the top row
 * from left to right gives "012".
 */
public class PatternEncoder {

    public static String encode(PatternLockView view, List<PatternLockView.PatternCell> pattern) {
        StringBuilder builder = new StringBuilder();
        for (PatternLockView.PatternCell cell : pattern) {
            // The index is appended in decimal with no separator: row 2, column 1 on a 3x3 grid
            // gives 7.
            builder.append(cell.row * view.getDotCount() + cell.column);
        }
        return builder.toString();
    }
}
