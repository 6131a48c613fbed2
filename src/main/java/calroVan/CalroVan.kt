/*
 * Draws a rounded bar with a centred caption and a draggable white thumb that carries an arrow,
 * then animates its completion and its reset. Touch handling moves thumbX, and onDraw paints only
 * from thumbX, iconOffset, textAlpha, backgroundColorValue and outlineRadius. The animators built
 * in resetSlider, completeSlider and the touch release get listener objects made with this view,
 * so the values those listeners write are what appears on screen. A completed bar is disabled,
 * which makes onTouchEvent refuse every gesture until it is enabled again.
 */
package calroVan

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Slide-to-act bar: the user drags the round thumb from the left end to the right end. There the
 * bar plays its completion animation, turns green and reports [OnSlideCompleteListener]; it stays
 * disabled until [resetSlider] slides it back. The caption is the layout's android:text.
 */
class CalroVan @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    interface OnSlideCompleteListener {
        fun onSlideComplete(view: CalroVan)
    }

    interface OnSlideResetListener {
        fun onSlideReset(view: CalroVan)
    }

    interface OnSlideToActAnimationEventListener {
        fun onSlideStart(view: CalroVan, threshold: Float)
        fun onSlideEnd(view: CalroVan)
        fun onResetStart(view: CalroVan)
        fun onResetEnd(view: CalroVan)
    }

    var onSlideCompleteListener: OnSlideCompleteListener? = null
    var onSlideResetListener: OnSlideResetListener? = null
    var onSlideToActAnimationEventListener: OnSlideToActAnimationEventListener? = null

    /**
     * Fill of the bar and colour of the arrow; the colour animators move it between IDLE_COLOR and
     * DONE_COLOR with ofArgb, which blends each channel.
     */
    var backgroundColorValue = IDLE_COLOR
    /** The thumb's distance from its start position, 0 to [maxThumbX]. */
    var thumbX = 0
    /**
     * Read by the outline provider: false makes the outline fully transparent, which changes the
     * shadow the view casts.
     */
    var outlineVisible = true
    /** Corner radius of the bar; -1 until the size is known (then half the height). */
    var outlineRadius = -1
    /**
     * Caption alpha from 0 to 255; while dragging it is set from slideProgress, so at half
     * progress it is 127.
     */
    var textAlpha = 255
    var isSlideCompleted = false

    /** How far the thumb has come, 0 to 1. */
    val slideProgress: Float
        get() = if (maxThumbX > 0) thumbX.toFloat() / maxThumbX else 0f

    /**
     * Read once in init; without android:text it is empty, and nothing is drawn for the caption.
     */
    private val text: CharSequence
    /**
     * How far right of the thumb centre the arrow is drawn; completeSlider takes it to thumbSize,
     * which places the whole chevron past the thumb's right edge, so the clip hides it.
     */
    private var iconOffset = 0
    /**
     * A drag exists only between a press inside the thumb and the next lift or cancel; the start
     * position and start thumb let each move place the thumb relative to the press instead of
     * jumping to the finger.
     */
    private var dragging = false
    private var dragStartX = 0f
    private var dragStartThumb = 0
    /**
     * One Paint is shared by every draw step, so each step sets the colour, alpha and style it
     * needs.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Reused first for the bar and then for the thumb.
     */
    private val rect = RectF()

    /**
     * An eighth of the height: on a 96 px bar padding is 12 and thumbSize 72, and on a 400 px
     * width maxThumbX is 400 - 24 - 72 = 304. All of these follow the current size.
     */
    private val padding: Int
        get() = height / 8
    private val thumbSize: Int
        get() = height - 2 * padding
    /**
     * Clamped at 0, so a bar narrower than its thumb has no track; a release there completes at
     * once, since thumbX 0 >= 0.
     */
    private val maxThumbX: Int
        get() = Math.max(0, width - 2 * padding - thumbSize)
    /**
     * Half the height gives fully round ends; it is the radius used while outlineRadius is still
     * -1.
     */
    private val fullRadius: Int
        get() = height / 2

    init {
        // Reads only android:text; the TypedArray is recycled right after, as the platform
        // requires.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        text = a.getText(0) ?: ""
        a.recycle()
        // The outline uses the same radius as the drawn bar so shadow and clipping match its
        // shape; it is recomputed only on invalidateOutline, which resetViews calls.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, currentRadius().toFloat())
                outline.alpha = if (outlineVisible) 1f else 0f
            }
        }
    }

    /**
     * Does not redraw; call updateView afterwards for the change to show.
     */
    fun setIconOffset(offset: Int) {
        iconOffset = offset
    }

    fun updateView() {
        invalidate()
    }

    /** Puts every part back in its start state, without animation. */
    fun resetViews() {
        thumbX = 0
        iconOffset = 0
        textAlpha = 255
        // Fixes the radius at half the current height rather than going back to -1.
        outlineRadius = fullRadius
        outlineVisible = true
        backgroundColorValue = IDLE_COLOR
        isSlideCompleted = false
        invalidateOutline()
        updateView()
    }

    /** Slides a completed bar back to its start and enables it again. */
    fun resetSlider() {
        // Every animator starts from the current value, so a reset from a half-finished state
        // still ends at the start values.
        val offset = ValueAnimator.ofInt(thumbX, 0)
        offset.addUpdateListener(OffsetUpdateListener(this))
        val icon = ValueAnimator.ofInt(iconOffset, 0)
        icon.addUpdateListener(IconUpdateListener(this))
        val color = ValueAnimator.ofArgb(backgroundColorValue, IDLE_COLOR)
        color.addUpdateListener(ColorUpdateListener(this))
        val outline = ValueAnimator.ofInt(currentRadius(), fullRadius)
        outline.addUpdateListener(OutlineUpdateListener(this))
        val fade = ValueAnimator.ofInt(textAlpha, 255)
        fade.addUpdateListener(TextUpdateListener(this))
        val set = AnimatorSet()
        // Played one after another: thumb, arrow, colour, corners, then caption, so the set's
        // listener sees the end only after the caption fade.
        set.playSequentially(offset, icon, color, outline, fade)
        set.addListener(SlideResetAnimationListener(this))
        set.start()
    }

    /** Thumb at the end: the arrow leaves the thumb, the caption fades, the bar turns green. */
    private fun completeSlider() {
        // Disabled first so touches are ignored while the animation runs and after it.
        isEnabled = false
        val icon = ValueAnimator.ofInt(iconOffset, thumbSize)
        icon.addUpdateListener(IconUpdateListener(this))
        val fade = ValueAnimator.ofInt(textAlpha, 0)
        fade.addUpdateListener(TextUpdateListener(this))
        val color = ValueAnimator.ofArgb(backgroundColorValue, DONE_COLOR)
        color.addUpdateListener(ColorUpdateListener(this))
        // The corners end at a third of the full radius: on a 96 px bar they go from 48 to 16.
        val outline = ValueAnimator.ofInt(currentRadius(), fullRadius / 3)
        outline.addUpdateListener(OutlineUpdateListener(this))
        val set = AnimatorSet()
        set.playSequentially(icon, fade, color, outline)
        set.addListener(SlideEndAnimationListener(this))
        set.start()
    }

    /**
     * -1 means not yet sized and follows the height; any other value is used as set.
     */
    private fun currentRadius(): Int = if (outlineRadius < 0) fullRadius else outlineRadius

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = currentRadius().toFloat()
        paint.color = backgroundColorValue
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)

        paint.color = Color.WHITE
        paint.alpha = textAlpha
        // The text is a little under a third of the height; because ascent is negative,
        // subtracting half of descent plus ascent moves the baseline down to centre the glyphs,
        // e.g. ascent -30 and descent 8 move it 11 px.
        paint.textSize = height / 3.5f
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText(text, 0, text.length, width / 2f, height / 2f - (paint.descent() + paint.ascent()) / 2, paint)

        val left = (padding + thumbX).toFloat()
        rect.set(left, padding.toFloat(), left + thumbSize, (padding + thumbSize).toFloat())
        // The paint is still white from the caption; only the alpha goes back to full for the
        // thumb.
        paint.alpha = 255
        canvas.drawRoundRect(rect, radius, radius, paint)

        // The arrow moves right by iconOffset and is clipped to the thumb, so it leaves it.
        canvas.save()
        canvas.clipRect(rect)
        // The arrow takes the bar colour, so it looks cut out of the thumb and turns green with
        // the bar.
        paint.color = backgroundColorValue
        paint.strokeWidth = thumbSize / 10f
        paint.style = Paint.Style.STROKE
        val cx = rect.centerX() + iconOffset
        val cy = rect.centerY()
        // A sixth of the thumb: the chevron reaches arm/2 either side of cx and arm above and
        // below cy, pointing right.
        val arm = thumbSize / 6f
        canvas.drawLine(cx - arm / 2, cy - arm, cx + arm / 2, cy, paint)
        canvas.drawLine(cx + arm / 2, cy, cx - arm / 2, cy + arm, paint)
        // Set back to FILL, because the next frame's bar and thumb draw with this same Paint.
        paint.style = Paint.Style.FILL
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A completed, disabled bar returns false, so its touches go to the views behind it.
        if (!isEnabled) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val left = padding + thumbX
                // Only a press on the thumb starts a drag; returning false gives up the gesture,
                // so its later events are not delivered here.
                if (event.x < left || event.x > left + thumbSize) {
                    return false
                }
                dragging = true
                dragStartX = event.x
                dragStartThumb = thumbX
                // Keeps scrolling parents from taking the gesture during the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> if (dragging) {
                // The finger's offset from the press is clamped to 0..maxThumbX: with maxThumbX
                // 304, a thumb pressed at 0 and moved 350 px stops at 304.
                thumbX = Math.min(maxThumbX, Math.max(0, dragStartThumb + (event.x - dragStartX).toInt()))
                textAlpha = (255 * (1 - slideProgress)).toInt()
                updateView()
            }
            // A cancel is treated like a lift.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                // Completion needs the thumb at the very end, not a threshold.
                if (thumbX >= maxThumbX) {
                    completeSlider()
                } else {
                    // Not far enough: the thumb slides back and the caption shows again.
                    val offset = ValueAnimator.ofInt(thumbX, 0)
                    offset.addUpdateListener(OffsetUpdateListener(this))
                    val fade = ValueAnimator.ofInt(textAlpha, 255)
                    fade.addUpdateListener(TextUpdateListener(this))
                    val set = AnimatorSet()
                    // Played together, and with no listener on the set, so a short drag reports no
                    // reset events.
                    set.playTogether(offset, fade)
                    set.start()
                }
            }
        }
        // Every gesture that got past the press check is consumed here.
        return true
    }

    private companion object {
        val IDLE_COLOR = Color.parseColor("#3F51B5")
        val DONE_COLOR = Color.parseColor("#3BB972")
    }
}
