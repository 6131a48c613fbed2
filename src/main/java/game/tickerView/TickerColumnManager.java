package game.tickerView;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * One column per character of the text. While animating, a column whose old and new characters are
 * both in the character list scrolls through the list from the old to the new one; any other
 * column swaps its character half way.
 */
class TickerColumnManager {
    private final CharMetrics metrics;
    private final List<char[]> columns = new ArrayList<>();
    private String characterList = "";
    private float progress = 1f;

    TickerColumnManager(CharMetrics metrics) {
        this.metrics = metrics;
    }

    void setCharacterList(String characterList) {
        this.characterList = characterList;
    }

    /** Each column keeps {old, new} characters; '\0' stands for an empty column. */
    void setText(char[] text) {
        int size = Math.max(columns.size(), text.length);
        for (int i = 0; i < size; i++) {
            char target = i < text.length ? text[i] : '\u0000';
            if (i < columns.size()) {
                char[] column = columns.get(i);
                column[0] = column[1];
                column[1] = target;
            } else {
                columns.add(new char[]{'\u0000', target});
            }
        }
        progress = 0f;
    }

    void setAnimationProgress(float progress) {
        this.progress = progress;
    }

    void onAnimationEnd() {
        progress = 1f;
        for (int i = columns.size() - 1; i >= 0 && columns.get(i)[1] == '\u0000'; i--) {
            columns.remove(i);
        }
        for (char[] column : columns) {
            column[0] = column[1];
        }
    }

    float getCurrentWidth() {
        float width = 0;
        for (char[] column : columns) {
            width += metrics.measureChar(column[0]) * (1 - progress) + metrics.measureChar(column[1]) * progress;
        }
        return width;
    }

    void draw(Canvas canvas, Paint paint) {
        float x = 0;
        float height = metrics.getCharHeight();
        float baseline = metrics.getCharBaseline();
        for (char[] column : columns) {
            int from = characterList.indexOf(column[0]);
            int to = characterList.indexOf(column[1]);
            if (from >= 0 && to >= 0) {
                float position = from + (to - from) * progress;
                int index = (int) Math.floor(position);
                float offset = (position - index) * height;
                drawChar(canvas, paint, characterList.charAt(index), x, baseline - offset);
                if (index + 1 < characterList.length()) {
                    drawChar(canvas, paint, characterList.charAt(index + 1), x, baseline - offset + height);
                }
            } else {
                drawChar(canvas, paint, progress < 0.5f ? column[0] : column[1], x, baseline);
            }
            x += metrics.measureChar(column[0]) * (1 - progress) + metrics.measureChar(column[1]) * progress;
        }
    }

    private void drawChar(Canvas canvas, Paint paint, char ch, float x, float y) {
        if (ch != '\u0000') {
            canvas.drawText(Character.toString(ch), x, y, paint);
        }
    }
}
