/*
 * A mutable holder for text drawing options: Paint alignment, text size, and whether a percent
 * sign is shown. It can be filled either through setters after the empty constructor or all at
 * once through the full constructor.
 */
package cb.cyranix.utils;

import android.graphics.Paint.Align;

public class TextParams {

	private Align align;
	private float textSize;
	private boolean percentSign;

	public TextParams() {

	}

	public boolean isPercentSign() {
		return percentSign;
	}

	public Align getAlign() {
		return align;
	}

	public float getTextSize() {
		return textSize;
	}

	public void setAlign(Align align) {
		this.align = align;
	}

	public void setPercentSign(boolean percentSign) {
		this.percentSign = percentSign;
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	public TextParams(Align align, float textSize, boolean percentSign) {
		this.align = align;
		this.textSize = textSize;
		this.percentSign = percentSign;
	}
}
