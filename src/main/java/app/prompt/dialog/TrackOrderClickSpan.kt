/*
 * A clickable span for the track-order text: tapping it opens the store listing through
 * PromptDialogFragment.openStore, and it draws in a fixed blue with no underline.
 */
package app.prompt.dialog

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class TrackOrderClickSpan internal constructor(private val promptDialog: PromptDialogFragment) : ClickableSpan() {

    override fun onClick(widget: View) {
        PromptDialogFragment.openStore(promptDialog)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super sets the default link style first, so the colour and underline set after it take
        // effect.
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#FF1775FF")
        ds.isUnderlineText = false
    }
}
