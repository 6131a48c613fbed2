/*
 * Shows the terms prompt, whose button only dismisses it, after closing any fragment already under
 * the "dialog" tag.
 */
package aboutus

import android.support.v4.app.DialogFragment
import android.view.View
import app.prompt.dialog.PromptDialogFragment

internal class TermConditionClickListener(private val activity: ClaimProductActivity) : View.OnClickListener {

    override fun onClick(v: View?) {

        val dialog = PromptDialogFragment.newInstance(2, 0, "", "", "", CancelDismissCallback())
        // The cast assumes the "dialog" tag only ever holds a DialogFragment.
        val frag = activity.supportFragmentManager.findFragmentByTag("dialog")
        if (frag != null) {
            (frag as DialogFragment).dismissAllowingStateLoss()
        }
        activity.supportFragmentManager.beginTransaction().add(dialog, "dialog").commit()
    }
}
