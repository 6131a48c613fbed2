/*
 * Touch events feed hitDot, which maps a point to a cell, marks it in selected, appends it to
 * pattern and starts the animations. Each hit dot grows from dotAnimEndValue to dotAnimStartValue,
 * and for every dot after the first the path end glides from the finger to the dot's centre.
 * onDraw rebuilds the path and dots from this state on every frame. resetPattern is where all of
 * it is cleared, run by ACTION_DOWN, clearPattern and restore. The pattern survives a re-creation
 * as an encoded string in SavedPattern.
 */
package lockScreen.threeDLock.patternlock;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Square grid of dots on which a pattern is drawn with one finger. Each dot joins the pattern once,
 * in the order it is touched. The listeners hear when drawing starts, each time a dot is added,
 * when the finger is lifted (complete) and when the pattern is cleared.
 * View mode 0 draws the selected dots and path in the correct-state colour, mode 2 in the
 * wrong-state colour.
 */
public class PatternLockView extends View {

    /**
     * Size a hit dot grows to (the selected size) and shrinks back from, and the size it returns
     * to (the normal size). PatternDrawRunnable replays the shrink with these values.
     */
    float dotAnimStartValue;
    float dotAnimEndValue;
    /**
     * Milliseconds for each grow of a hit dot.
     */
    long dotAnimDuration = 150;
    Interpolator dotAnimInterpolator = new DecelerateInterpolator();

    /**
     * Dots per side. The grid has dotCount × dotCount dots, and every array below is sized from
     * this value.
     */
    private int dotCount = 3;
    /**
     * Indexed [row][column] and rebuilt by initDots whenever dotCount changes.
     */
    private PatternDot[][] dots;
    /**
     * Mirrors pattern as a lookup table, so hitDot can reject a dot already used without searching
     * the list.
     */
    private boolean[][] selected;
    /**
     * Cells in the order they were hit. The same cell never appears twice, because hitDot checks
     * selected first.
     */
    private final ArrayList<PatternCell> pattern = new ArrayList<>();
    /**
     * Called in the order they were added; adding a listener twice makes it hear every event
     * twice.
     */
    private final List<PatternListener> listeners = new ArrayList<>();

    /**
     * Stroke width in pixels, not dp.
     */
    private int pathWidth = 6;
    private boolean aspectRatioEnabled;
    private int aspectRatio;
    /**
     * Back to 0 after every reset; only setViewMode or a restored state sets another value.
     */
    private int viewMode;
    /**
     * Milliseconds for the path end to reach a newly hit dot.
     */
    private long pathEndAnimationDuration = 100;
    /**
     * Colour of unselected dots, and of selected ones in stealth mode.
     */
    private int normalStateColor = Color.GRAY;
    private int correctStateColor = Color.WHITE;
    private int wrongStateColor = Color.RED;
    private boolean inStealthMode;
    private boolean tactileFeedbackEnabled = true;
    /**
     * Checked together with isEnabled(); if either is false, onTouchEvent ignores every event.
     */
    private boolean inputEnabled = true;

    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; only then does the path follow the
     * finger.
     */
    private boolean drawing;
    /**
     * Last finger position: the free end of the path, and the start of the next path-end
     * animation.
     */
    private float touchX;
    private float touchY;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Rebuilt from the pattern on each draw.
     */
    private final Path path = new Path();

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density turns dp into pixels: at a density of 2 the normal size is 20px and the selected
        // size 48px.
        float density = context.getResources().getDisplayMetrics().density;
        dotAnimEndValue = 10 * density;
        dotAnimStartValue = 24 * density;
        // Round joins and caps give rounded corners between segments and at the path's ends.
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        // Runs after the sizes are set, since initDots starts every dot at dotAnimEndValue.
        initDots();
    }

    private void initDots() {
        // Fresh arrays drop any selection and any animators of the old grid.
        dots = new PatternDot[dotCount][dotCount];
        selected = new boolean[dotCount][dotCount];
        for (int row = 0; row < dotCount; row++) {
            for (int column = 0; column < dotCount; column++) {
                dots[row][column] = new PatternDot();
                dots[row][column].animationValue = dotAnimEndValue;
            }
        }
        // The pattern is emptied too, since its cells may not fit a grid of another size.
        pattern.clear();
    }

    public int getDotCount() {
        return dotCount;
    }

    public void setDotCount(int dotCount) {
        this.dotCount = dotCount;
        // The arrays are rebuilt and the pattern emptied without telling the listeners.
        initDots();
        // Cell sizes and centres depend on dotCount, so both layout and drawing are redone.
        requestLayout();
        invalidate();
    }

    /**
     * Sizes are diameters in pixels, and onDraw uses half as the radius. This overwrites every
     * dot's current size, including selected ones.
     */
    public void setDotNormalSize(int size) {
        dotAnimEndValue = size;
        for (PatternDot[] row : dots) {
            for (PatternDot dot : row) {
                dot.animationValue = size;
            }
        }
        invalidate();
    }

    public void setDotSelectedSize(int size) {
        // Takes effect for dots hit from now on.
        dotAnimStartValue = size;
    }

    public void setPathWidth(int pathWidth) {
        this.pathWidth = pathWidth;
        invalidate();
    }

    public void setAspectRatioEnabled(boolean enabled) {
        // Off by default, so the size measured from the parent is kept as it is.
        aspectRatioEnabled = enabled;
        requestLayout();
    }

    /**
     * 0 keeps the grid square inside the smaller side, 1 makes the height follow the width and 2
     * makes the width follow the height.
     */
    public void setAspectRatio(int aspectRatio) {
        // Any value other than 1 or 2 behaves as 0.
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    public void setViewMode(int viewMode) {
        // Only 2 changes the colour; every other mode draws in the correct-state colour.
        this.viewMode = viewMode;
        invalidate();
    }

    public void setDotAnimationDuration(int duration) {
        // Milliseconds; used from the next hit dot on.
        dotAnimDuration = duration;
    }

    public void setPathEndAnimationDuration(int duration) {
        pathEndAnimationDuration = duration;
    }

    public void setNormalStateColor(int color) {
        normalStateColor = color;
        invalidate();
    }

    public void setCorrectStateColor(int color) {
        correctStateColor = color;
        invalidate();
    }

    public void setWrongStateColor(int color) {
        wrongStateColor = color;
        invalidate();
    }

    /**
     * In stealth mode the path and the selected dots are not shown while drawing.
     */
    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
        invalidate();
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        tactileFeedbackEnabled = enabled;
    }

    public void setInputEnabled(boolean enabled) {
        // A pattern already on the grid stays as it is.
        inputEnabled = enabled;
    }

    public void addPatternLockListener(PatternListener listener) {
        listeners.add(listener);
    }

    /**
     * Empties the grid, returns to view mode 0 and tells the listeners.
     */
    public void clearPattern() {
        // The grid is emptied before the listeners are called, so any of them reading the view
        // sees it cleared.
        resetPattern();
        for (PatternListener listener : listeners) {
            listener.onCleared();
        }
    }

    /**
     * Does not notify the listeners; each caller chooses whether they hear of it.
     */
    private void resetPattern() {
        pattern.clear();
        for (int row = 0; row < dotCount; row++) {
            for (int column = 0; column < dotCount; column++) {
                selected[row][column] = false;
                // A running path-end animator is cancelled and dropped, so onDraw no longer treats
                // the dot as moving.
                if (dots[row][column].animator != null) {
                    dots[row][column].animator.cancel();
                    dots[row][column].animator = null;
                }
                // Every dot returns to the normal size.
                dots[row][column].animationValue = dotAnimEndValue;
            }
        }
        // A wrong-state colouring does not carry over into the next drawing.
        viewMode = 0;
        drawing = false;
        invalidate();
    }

    /**
     * Animates the drawn size of one dot from start to end and runs endAction, which may be null,
     * when it ends.
     */
    void animatePattern(float start, float end, long duration, Interpolator interpolator, PatternDot dot, Runnable endAction) {
        // Values are diameters in pixels: at a density of 2 a hit dot goes from 20 to 48.
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.addUpdateListener(new PatternAnimUpdateListener(this, dot));
        animator.addListener(new AnimationEndRunnableListener(this, endAction));
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measurement is taken first and only reshaped when the aspect ratio is
        // enabled.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!aspectRatioEnabled) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Measured at 300 × 500, mode 1 gives 300 × 300, mode 2 gives 500 × 500 and mode 0 gives
        // 300 × 300.
        if (aspectRatio == 1) {
            height = width;
        } else if (aspectRatio == 2) {
            width = height;
        } else {
            width = Math.min(width, height);
            height = width;
        }
        // The result is set directly, without consulting the measure specs again.
        setMeasuredDimension(width, height);
    }

    private float cellWidth() {
        // The content width is split into dotCount equal cells: 300px wide with 15px padding on
        // each side and 3 dots gives 90px cells.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) dotCount;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) dotCount;
    }

    private float centerX(int column) {
        // The centre of a cell: column 1 of that grid lies at 15 + 1.5 × 90 = 150.
        return getPaddingLeft() + (column + 0.5f) * cellWidth();
    }

    private float centerY(int row) {
        return getPaddingTop() + (row + 0.5f) * cellHeight();
    }

    private int stateColor() {
        // Mode 2 selects the wrong-state colour; 0, 1 and any other value select the correct-state
        // colour.
        return viewMode == 2 ? wrongStateColor : correctStateColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is drawn before the dots, so the dots lie on top of it. Stealth mode and an
        // empty pattern draw no path.
        if (!inStealthMode && !pattern.isEmpty()) {
            // rewind clears the path but keeps its storage, since the path is rebuilt every frame.
            path.rewind();
            boolean lastAnimating = false;
            for (int i = 0; i < pattern.size(); i++) {
                PatternCell cell = pattern.get(i);
                PatternDot dot = dots[cell.row][cell.column];
                // The path starts at the first dot, which never gets a path-end animator.
                if (i == 0) {
                    path.moveTo(centerX(cell.column), centerY(cell.row));
                } else if (dot.animator != null) {
                    path.lineTo(dot.x, dot.y);
                    // Any dot still animating sets this, not only the last one.
                    lastAnimating = true;
                } else {
                    path.lineTo(centerX(cell.column), centerY(cell.row));
                }
            }
            // The line to the finger is added only while drawing and once no path end is still
            // moving, so the path never jumps ahead of an animation.
            if (drawing && !lastAnimating) {
                path.lineTo(touchX, touchY);
            }
            // Colour and width are set on every frame, so changes made through the setters show at
            // the next draw.
            pathPaint.setColor(stateColor());
            pathPaint.setStrokeWidth(pathWidth);
            canvas.drawPath(path, pathPaint);
        }
        for (int row = 0; row < dotCount; row++) {
            for (int column = 0; column < dotCount; column++) {
                // In stealth mode selected dots look the same as unselected ones.
                boolean shown = selected[row][column] && !inStealthMode;
                dotPaint.setColor(shown ? stateColor() : normalStateColor);
                // animationValue is a diameter, so half of it is the radius.
                canvas.drawCircle(centerX(column), centerY(row), dots[row][column].animationValue / 2, dotPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the events go to other views.
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        // getAction() also carries pointer bits, so a second finger's down and up events fall to
        // default and are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new drawing replaces whatever was left on the grid.
                resetPattern();
                // Stops a scrolling parent from taking over the gesture while a pattern is drawn;
                // UP and CANCEL allow it again.
                getParent().requestDisallowInterceptTouchEvent(true);
                drawing = true;
                touchX = event.getX();
                touchY = event.getY();
                // The touch-down point can already hit the first dot.
                hitDot(touchX, touchY);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Points batched into this event are checked first, so a fast swipe does not skip
                // a dot it passed over.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    hitDot(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                touchX = event.getX();
                touchY = event.getY();
                hitDot(touchX, touchY);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                drawing = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                // Lifting the finger without having hit a dot tells no listener.
                if (!pattern.isEmpty()) {
                    // Listeners get a copy, so changes they make to it leave the view's pattern
                    // alone. The grid stays as drawn until the next touch or clearPattern.
                    List<PatternCell> done = new ArrayList<>(pattern);
                    for (PatternListener listener : listeners) {
                        listener.onComplete(done);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                // A cancelled gesture clears the grid and calls onCleared, whereas UP keeps the
                // pattern on screen.
                clearPattern();
                return true;
            default:
                return false;
        }
    }

    /**
     * Adds the dot under (x, y), if any and not yet in the pattern. The first dot also starts the
     * pattern for the listeners.
     */
    private void hitDot(float x, float y) {
        float cellWidth = cellWidth();
        float cellHeight = cellHeight();
        // Stops at zero-size cells, as in a view not yet laid out, and at points in the left or
        // top padding.
        if (cellWidth <= 0 || cellHeight <= 0 || x < getPaddingLeft() || y < getPaddingTop()) {
            return;
        }
        // Truncation picks the cell: x = 200 with 15px padding and 90px cells gives (200 − 15) /
        // 90 = 2.05, which is column 2.
        int column = (int) ((x - getPaddingLeft()) / cellWidth);
        int row = (int) ((y - getPaddingTop()) / cellHeight);
        // Points in the right or bottom padding give an index of dotCount or more and are rejected
        // here.
        if (row < 0 || row >= dotCount || column < 0 || column >= dotCount || selected[row][column]) {
            return;
        }
        // The hit area is a square around the centre, reaching 35% of the smaller cell side each
        // way: with 90px cells the point must lie within 31.5px of the centre on both axes.
        float hitRadius = Math.min(cellWidth, cellHeight) * 0.35f;
        // For x = 200, column 2's centre is at 15 + 2.5 × 90 = 240. That is 40px away, so the dot
        // is not hit.
        if (Math.abs(x - centerX(column)) > hitRadius || Math.abs(y - centerY(row)) > hitRadius) {
            return;
        }
        // selected and pattern are updated together, so they always describe the same dots.
        selected[row][column] = true;
        pattern.add(new PatternCell(row, column));
        if (tactileFeedbackEnabled) {
            // FLAG_IGNORE_GLOBAL_SETTING makes the feedback run even when haptics are turned off
            // in the system settings.
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        PatternDot dot = dots[row][column];
        // The dot grows from the normal to the selected size. PatternDrawRunnable, built for this
        // dot, is what runs when the grow ends.
        animatePattern(dotAnimEndValue, dotAnimStartValue, dotAnimDuration, dotAnimInterpolator, dot, new PatternDrawRunnable(this, dot));
        // The first dot has no line leading to it, so only later dots get a path-end animation.
        if (pattern.size() > 1) {
            // The path end runs from the finger to the centre of the new dot.
            ValueAnimator lineAnimator = ValueAnimator.ofFloat(0, 1);
            // touchX and touchY still hold the position from before this hit; for a batched point,
            // that is the previous event's position.
            lineAnimator.addUpdateListener(new PatternPointAnimator(this, dot, touchX, centerX(column), touchY, centerY(row)));
            lineAnimator.addListener(new PatternAnimEndListener(this, dot));
            lineAnimator.setDuration(pathEndAnimationDuration);
            // While it is stored on the dot, onDraw draws the line to the dot's moving x and y.
            dot.animator = lineAnimator;
            lineAnimator.start();
        }
        // One copy is shared by all listeners for this step.
        List<PatternCell> progress = new ArrayList<>(pattern);
        for (PatternListener listener : listeners) {
            // onStarted is sent only for the first dot, to each listener just before its own first
            // onProgress.
            if (pattern.size() == 1) {
                listener.onStarted();
            }
            listener.onProgress(progress);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The pattern is saved as its encoded string together with the current view mode: the
        // diagonal from top left to bottom right on a 3x3 grid saves as "048".
        return new SavedPattern(super.onSaveInstanceState(), PatternEncoder.encode(this, pattern), viewMode);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state written by onSaveInstanceState above.
        SavedPattern saved = (SavedPattern) state;
        super.onRestoreInstanceState(saved.getSuperState());
        // Any current pattern is cleared first, without telling the listeners.
        resetPattern();
        for (int i = 0; i < saved.pattern.length(); i++) {
            // Reads one decimal digit per cell: '7' on a 3x3 grid becomes row 2, column 1.
            int id = Character.getNumericValue(saved.pattern.charAt(i));
            PatternCell cell = new PatternCell(id / dotCount, id % dotCount);
            // The column is id % dotCount and always in range, so only the row is checked. With a
            // dotCount of 2, id 5 gives row 2 and is skipped.
            if (cell.row < dotCount) {
                selected[cell.row][cell.column] = true;
                // Restored dots keep the normal size; no animation is replayed.
                pattern.add(cell);
            }
        }
        // The saved mode is put back after resetPattern had set it to 0.
        viewMode = saved.viewMode;
        invalidate();
    }

    /**
     * Drawing state of one dot: its current size, and the end of the path while the path end
     * still moves towards it.
     */
    static class PatternDot {
        /**
         * Diameter in pixels, as drawn by onDraw.
         */
        float animationValue;
        /**
         * Moving end of the path, read only while animator is set.
         */
        float x;
        float y;
        /**
         * Set by hitDot for the path-end animation and cleared by resetPattern; while it is
         * non-null, onDraw treats the dot as still moving.
         */
        ValueAnimator animator;
    }

    /**
     * One dot of a drawn pattern, by row and column.
     */
    public static class PatternCell implements Parcelable {

        public static final Parcelable.Creator<PatternCell> CREATOR = new PatternSavedStateCreator();

        /**
         * Zero-based, counted from the top; the column is counted from the left.
         */
        final int row;
        final int column;

        PatternCell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        /**
         * Reads in the order writeToParcel writes: row, then column.
         */
        PatternCell(Parcel in) {
            row = in.readInt();
            column = in.readInt();
        }

        @Override
        public int describeContents() {
            // Holds no file descriptors, hence 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(row);
            dest.writeInt(column);
        }
    }

    /**
     * The drawn pattern (encoded) and the view mode, kept across a re-creation of the view.
     */
    static class SavedPattern extends BaseSavedState {

        public static final Parcelable.Creator<SavedPattern> CREATOR = new PatternSavedPatternCreator();

        final String pattern;
        final int viewMode;

        SavedPattern(Parcelable superState, String pattern, int viewMode) {
            super(superState);
            this.pattern = pattern;
            this.viewMode = viewMode;
        }

        /**
         * Reads in the order writeToParcel writes: super state, pattern string, view mode.
         */
        SavedPattern(Parcel in) {
            super(in);
            pattern = in.readString();
            viewMode = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The super state is written first, because the BaseSavedState constructor reads it
            // back first.
            super.writeToParcel(dest, flags);
            dest.writeString(pattern);
            dest.writeInt(viewMode);
        }
    }
}
