/*
 * Shows the mall_complete_your_order layout as a dimmed dialog that reports the user's choice to a
 * caller-supplied IntCallback as an integer code. The factory sets mallInterface, and
 * onViewCreated attaches one listener class per control. The cross and back controls report 1 and
 * submit reports 2, while install opens the store page and the terms area stacks a prompt dialog.
 * Every reporting click uses mallInterface!!, so a dialog must come from the factory before it is
 * shown.
 */
package app.dialogs

import aboutus.IntCallback
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import app.prompt.dialog.DimmedDialogFragment
import com.application.onead.R
import utils.CustomTextView

class CompleteOrderDialog : DimmedDialogFragment() {
    companion object{
        val factory = MallOrderCompleteDialogFactory()
        /**
         * The companion helpers let the package's listener classes reach the private openPlayStore
         * and notifySubmit.
         */
        fun handleInstallClick(fargment: CompleteOrderDialog){
            fargment.openPlayStore()
        }
        fun handleSubmitClick(fargment: CompleteOrderDialog){
         fargment.notifySubmit()
        }
    }
    var mallInterface: IntCallback? = null
    private fun openPlayStore() {
        val rateIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.money91"))
        // NO_HISTORY keeps the store screen off the back stack once the user leaves it, and
        // MULTIPLE_TASK with NEW_DOCUMENT opens it as its own task.
        rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        // If no app handles the market: scheme, the catch opens the same details page over http
        // instead; context!! needs the fragment to be attached.
        try {
            context!!.startActivity(rateIntent)
        } catch (e: ActivityNotFoundException) {
            context!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.money91")))
        }
    }
    private fun bindClickListeners() {
        view!!.findViewById<ImageView>(R.id.iv_cross).setOnClickListener(MallCrossClickListener(this))
        view!!.findViewById<LinearLayout>(R.id.ll_install).setOnClickListener(MallInstallClickListener(this))
        view!!.findViewById<CustomTextView>(R.id.tv_submit).setOnClickListener(MallSubmitClickListener(this))
        view!!.findViewById<CustomTextView>(R.id.tv_back).setOnClickListener(MallBackClickListener(this))
        view!!.findViewById<FrameLayout>(R.id.ff_tc).setOnClickListener ( TermsClickListener(this) )
    }
    private  fun notifySubmit(){
        // Code 2 means submit, while the cross and back listeners both send 1.
        mallInterface!!.onResult(2)
    }


   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.mall_complete_your_order, container, false)
    }
    override fun onStart() {
        setDimensions(0.9f, LinearLayout.LayoutParams.WRAP_CONTENT.toFloat())
        super.onStart()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound here because bindClickListeners needs view!!, which only works once the
        // view exists.
        bindClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
  class MallOrderCompleteDialogFactory{
      /**
       * This is the only shown place that sets mallInterface, so a dialog built by the no-argument
       * constructor keeps it null and its reporting clicks throw.
       */
      fun create( mallInterface:IntCallback): CompleteOrderDialog {
          val dialog = CompleteOrderDialog()
          dialog.mallInterface=mallInterface
          return dialog
      }
  }
}
