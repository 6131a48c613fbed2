/*
 * EditText that sets its typeface to the Lato Regular font asset when it is built from XML
 * attributes. The attribute array is obtained and recycled but none of its values are read, so the
 * font path is fixed. Built with only a Context, it keeps the default typeface.
 */
package utils;

import add_more.Login.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
        loadTypeface(context, "fonts/Lato-Regular.ttf");
        a.recycle();
    }

    /**
     * Returns false and keeps the current typeface if createFromAsset throws, for example for an
     * asset that can't be opened; it returns true once the font is applied.
     */
    public boolean loadTypeface(Context context, String customTypeface) {
        Typeface tf = null;
        try {
            tf = Typeface.createFromAsset(context.getAssets(), customTypeface);
        } catch (Exception e) {
            return false;
        }

        this.setTypeface(tf);
        return true;
    }
}
