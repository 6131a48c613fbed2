/*
 * Shows a prompt on image tap whose button only dismisses it, after closing any fragment already
 * under the "dialog" tag.
 */
package aboutus

import android.support.v4.app.DialogFragment
import android.view.View
import app.prompt.dialog.PromptDialogFragment

internal class ImageViewClickListener(private val activity: ClaimProductActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog = PromptDialogFragment.newInstance(3, 0, "", "", "", ConfirmDismissCallback())
        // The cast assumes the "dialog" tag only ever holds a DialogFragment.
        val frag = activity.supportFragmentManager.findFragmentByTag("dialog")
        if (frag != null) {
            (frag as DialogFragment).dismissAllowingStateLoss()
        }
        activity.supportFragmentManager.beginTransaction().add(dialog, "dialog").commit()
    }
}
