/*
 * Shows the prompt_update layout as a dimmed dialog whose update button and close icon hand the
 * dialog to a DialogActionListener. newInstance goes through the factory, which replaces the
 * default DismissDialogCallback with the caller's listener before the fragment is shown. Click
 * listeners are attached in onViewCreated, and only while an activity is attached.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.prompt.dialog.DimmedDialogFragment
import app.prompt.dialog.listener.DialogActionListener
import com.application.onead.R
import utils.CustomMaterialButton

class PromptUpdateDialog : DimmedDialogFragment() {
    companion object{
        val factory = PromptUpdateDialogFactory()
        @JvmStatic
        fun newInstance( dgFrgListener: DialogActionListener): PromptUpdateDialog {
            return factory.create(dgFrgListener)
        }

    }
    /**
     * Assigned by the factory; a dialog recreated by the system has lost it, and its buttons then
     * only dismiss.
     */
    var dgFrgListener: DialogActionListener = DismissDialogCallback()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.prompt_update, container, false)
    }
    override fun onStart() {
        setDimensions(0.9f, LinearLayout.LayoutParams.WRAP_CONTENT.toFloat())
        super.onStart()
        // Set after super.onStart on every start, so back presses and outside touches can always
        // dismiss the dialog.
        isCancelable = true
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no attached activity, nothing is bound and both controls do nothing when tapped.
        activity ?: return

        view!!.findViewById<CustomMaterialButton>(R.id.bt_update)
                .setOnClickListener(PromptUpdateClickListener(this))
        view!!.findViewById<ImageView>(R.id.img_close)
                .setOnClickListener(PromptDismissClickListener(this))

    }
    override fun onDestroyView() {
        super.onDestroyView()

    }
  class PromptUpdateDialogFactory{
      fun create( listener:DialogActionListener): PromptUpdateDialog {
          val dialog = PromptUpdateDialog()
          // This replaces the default listener that the field starts with.
          dialog.dgFrgListener = listener
          return dialog
      }
  }
}
