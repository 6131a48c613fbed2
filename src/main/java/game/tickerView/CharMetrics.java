package game.tickerView;

import android.graphics.Paint;

import java.util.HashMap;
import java.util.Map;

class CharMetrics {
    private final Paint paint;

    private final Map<Character, Float> widthCache = new HashMap<>(256);

    private float charHeight;
    private float charBaseline;

    CharMetrics(Paint paint) {
        this.paint = paint;
        reset();
    }

    void reset() {
        widthCache.clear();

        final Paint.FontMetrics metrics = paint.getFontMetrics();
        charHeight = metrics.bottom - metrics.top;
        charBaseline = -metrics.top;
    }

    float getCharBaseline() {
        return charBaseline;
    }

    float getCharHeight() {
        return charHeight;
    }

    float measureChar(char ch) {
        if (ch == '\u0000') {
            return 0;
        }
        Float widthValue = widthCache.get(ch);
        if (widthValue != null) {
            return widthValue;
        }
        else {
            float width = paint.measureText(Character.toString(ch));
            widthCache.put(ch, width);
            return width;
        }
    }
}
