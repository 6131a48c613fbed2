/*
 * A terms-area click stacks a PromptDialogFragment over the order dialog; that prompt only closes
 * itself on its action.
 */
package app.dialogs

import android.view.View
import app.prompt.dialog.PromptDialogFragment

internal class TermsClickListener(val fragment: CompleteOrderDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        val dialogFragment: PromptDialogFragment = PromptDialogFragment.newInstance(2, 0, "", "", "", DismissDialogCallback()  )

        // activity!! needs the fragment attached, and each click adds another prompt under the
        // same tag.
        fragment.activity!!.supportFragmentManager
                .beginTransaction()
                .add( dialogFragment ,"PROMPT_TERMS_CONDITIONS")
                .commit()
    }

}
