/*
 * Text view that, when built from XML, reads customFont as a path under assets and applies that
 * font.
 */
package utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.application.onead.R;

/**
 * TextView that uses the asset font named by its customFont attribute.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the XML constructors read attributes; a view made in code keeps the default font.
        applyAttributes(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        String customTypeface = a.getString(R.styleable.CustomTextView_customFont);
        // Without the attribute, the default font stays.
        if (customTypeface != null) {
            try {
                // A path that is not in assets throws; the error is logged and the default font
                // kept.
                setTypeface(Typeface.createFromAsset(context.getAssets(), customTypeface));
            } catch (Exception e) {
                AppUtils.logDebug("CustomTextView", "no font " + customTypeface);
            }
        }
        // The TypedArray must be recycled after reading, whether or not a font was applied.
        a.recycle();
    }
}
