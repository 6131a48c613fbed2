/*
 * Shows one of three prompt layouts chosen by promptType: 1 is thank-you, 2 is terms and 3 is
 * product detail, and any other value falls back to thank-you. newInstance fills the fields and
 * stores promptType in the arguments, and onCreate reads it back. onCreateView then inflates the
 * layout, onViewCreated wires its controls to the click listener classes, and onStart sets dim and
 * size before super.onStart applies them. Control clicks either reach dgFrgListener or dismiss the
 * dialog, and the track-order link opens the store listing.
 */
package app.prompt.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.dialogs.DismissDialogCallback
import app.prompt.dialog.listener.DialogActionListener
import com.application.onead.R
import utils.CustomTextView

class PromptDialogFragment : DimmedDialogFragment() {

    /**
     * newInstance replaces this default, and a fragment built any other way keeps it.
     */
    var dgFrgListener: DialogActionListener = DismissDialogCallback()
    /**
     * These are set only by newInstance, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var message: String
    lateinit var positiveText: String
    lateinit var negativeText: String
    /**
     * -1 matches no branch, so the fragment gets the fallback layout, no control wiring and the
     * base dim and size.
     */
    var promptType: Int = -1
    var promptId: Int = 0


    /**
     * promptType is also kept in the arguments, so a fragment recreated by the system shows the same
     * layout; its listener is lost then, and its controls only dismiss.
     */
    companion object Factory {
        fun newInstance(promptType: Int, promptId: Int, message: String, positiveText: String, negativeText: String, dgFrgListener: DialogActionListener):
                PromptDialogFragment {
            val promptFragment = PromptDialogFragment()
            promptFragment.promptType = promptType;
            // The framework keeps the arguments across recreation, unlike the plain fields set
            // around this line.
            promptFragment.arguments = Bundle().apply { putInt("promptType", promptType) }
            promptFragment.promptId = promptId
            promptFragment.dgFrgListener = dgFrgListener
            promptFragment.message = message
            promptFragment.positiveText = positiveText
            promptFragment.negativeText = negativeText
            return promptFragment;
        }

        /**
         * Lets TrackOrderClickSpan, a separate class, reach the private openPlayStore.
         */
        fun openStore(fragment: PromptDialogFragment) {
            fragment.openPlayStore()
        }
    }

    private fun openPlayStore() {
        val uri = Uri.parse("market://details?id=com.money91")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store screen out of the back stack, and the other two flags open it
        // as a separate document task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            // context!! throws if the fragment is no longer attached.
            context!!.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // Fall back to the web store page when no market app is installed
            context!!.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.money91")))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the argument when present and otherwise keeps the current field value.
        promptType = arguments?.getInt("promptType", promptType) ?: promptType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        when (promptType) {
            2 -> {
                return inflater.inflate(R.layout.prompt_terms_condtions, container, false)
            }
            1 -> {
                return inflater.inflate(R.layout.prompt_thanks_you, container, false)
            }
            3 ->{
                return inflater.inflate(R.layout.productdetail, container, false)
            }

        }
        // Reached for promptType -1 and any other unmatched value.
        return inflater.inflate(R.layout.prompt_thanks_you, container, false)
    }

    private fun setupCloseButton() {
        // The terms close icon notifies dgFrgListener through ConfirmClickListener instead of
        // dismissing the dialog itself.
        view!!.findViewById<ImageView>(R.id.img_close).setOnClickListener(ConfirmClickListener(this))
    }

    private fun setupTrackOrderText() {
        view!!.findViewById<ImageView>(R.id.img_close).setOnClickListener(ActionClickListener(this))
        val linkSpannableStringBuilder = SpannableString(resources.getString(R.string.track_order_message))
        // The span covers characters 13 to 18 of the resource string, with the end index excluded.
        // If the text changes, these indices must change too, because an index past the string
        // length makes setSpan throw IndexOutOfBoundsException.
        linkSpannableStringBuilder.setSpan(TrackOrderClickSpan(this), 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view!!.findViewById<CustomTextView>(R.id.tv_track_order).text = linkSpannableStringBuilder
        // A transparent highlight hides the tap highlight on the link.
        view!!.findViewById<CustomTextView>(R.id.tv_track_order).highlightColor = resources.getColor(android.R.color.transparent)
        // Without LinkMovementMethod, the ClickableSpan never receives taps.
        view!!.findViewById<CustomTextView>(R.id.tv_track_order).movementMethod = LinkMovementMethod.getInstance()
    }


    override fun onStart() {
        // This must run before super.onStart, which applies the values. Type 1 gets dim 1.0, types
        // 2 and 3 get 0.9, and all three get window size -1.
        when (promptType) {
            2 -> {
                setDimensions(0.9f, -1f)
            }
            1 -> {
                setDimensions(1.0f, -1f)
            }
            3 ->{
                setDimensions(0.9f, -1f)
            }
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (promptType) {
            2 -> {
                setupCloseButton()
            }
            1 -> {
                setupTrackOrderText()
            }
            3 ->{
                // The product layout uses its own close id and dismisses without calling the
                // listener.
                view.findViewById<ImageView>(R.id.close).setOnClickListener(CloseClickListener(this))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
