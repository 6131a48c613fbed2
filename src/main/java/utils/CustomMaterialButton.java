/*
 * Button whose typeface is loaded from a font asset path given as the first attribute of the
 * CustomTextView styleable in XML, with font padding turned off. Built with only a Context, it
 * keeps the default typeface and padding.
 */
package utils;

import add_more.Login.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class CustomMaterialButton extends AppCompatButton {

    public CustomMaterialButton(Context context) {
        super(context);
    }

    public CustomMaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public CustomMaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        // Null when the attribute is not set; any exception createFromAsset throws for that path
        // is caught in loadTypeface, and the default typeface stays.
        String customTypeface = a.getString(0);
        loadTypeface(context, customTypeface);
        // Runs whatever loadTypeface returns, so padding is off even when the font fails to load.
        setIncludeFontPadding(false);
        a.recycle();
    }

    /**
     * Returns false and keeps the current typeface if the asset can't be loaded, and true once it
     * is applied.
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
