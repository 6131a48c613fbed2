/*
 * Shows a dialog that asks for a referral code, which the user can type or fill in from a picked
 * phone contact. The host activity receives the picker result under request code 1001 and must
 * pass the Intent to onContactPicked, which writes the number into the field. Submitting hands
 * non-empty text and the dialog to the listener given to newInstance, and setError lets that
 * caller show a message afterwards.
 */
package mainActivity

import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.onead.R
import kotlinx.android.synthetic.main.dialog_refer_code.view.*
import utils.AppUtils
import utils.CustomEditText
import utils.InfoPopupDialog.InfoPopupCallback

class ReferCodeDialogFragment : DialogFragment(), View.OnClickListener {


     /**
      * Both views are set in onCreateView. Every method that uses them with !! assumes the view
      * already exists.
      */
     var ed_reffcode: CustomEditText? = null
     var tv_error: TextView? = null

    fun onContactPicked(mobileno: Intent) {
        readContactNumber(mobileno)
    }


    private fun readContactNumber(data: Intent) {
        try {
            val uri = data.data
            val projections = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
            //Query the content uri
            val cursor = activity?.contentResolver!!.query(uri!!, projections, null, null, null)!!
            // Only the first row is read. If there is no row, getString throws, and the catch
            // below logs it.
            cursor.moveToFirst()
            val column = cursor.getColumnIndex(projections[0])
            var number = cursor.getString(column)
            // Drop whitespace, a leading zero and the +91 country code
            number = number.replace(("\\s").toRegex(), "")

            if (number.startsWith("0"))
                number = number.replaceFirst("0".toRegex(), "")

            if (number.startsWith("+91"))
                number = number.replace("+91", "")

            val trimmedNumber = number.trim { it <= ' ' }

            ed_reffcode!!.setText(trimmedNumber)
            ed_reffcode!!.setSelection(ed_reffcode!!.text!!.length)
        } catch (e: Exception) {
            AppUtils.logDebug("****", e.message)
        }

    }

    private fun getContact() {
        try {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            val mActivity = activity ?: return

            // The picker opens only if some app handles ACTION_PICK for phone numbers. Otherwise
            // the tap does nothing.
            if (intent.resolveActivity(mActivity.packageManager) != null) {
                mActivity.startActivityForResult(intent, 1001)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun submitReferCode() {
        // Empty input only shows the error and does not call the listener. The listener gets the
        // dialog and decides whether to dismiss it.
        if (ed_reffcode!!.text.toString().isEmpty()) {
            tv_error!!.visibility = View.VISIBLE
        } else {
            tv_error!!.visibility = View.INVISIBLE
            listener?.onAction(ed_reffcode!!.text.toString(), dialog)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtLater -> dialog.dismiss()
            R.id.imgClose -> dialog.dismiss()
            R.id.txtYes -> submitReferCode()
            R.id.getContact -> getContact()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_refer_code, container, false)
        tv_error = rootView.findViewById(R.id.tv_error)
        ed_reffcode = rootView.findViewById(R.id.edReferCode)


        rootView.getContact.setOnClickListener(this)
        rootView.imgClose.setOnClickListener(this)
        rootView.txtLater.setOnClickListener(this)
        rootView.txtYes.setOnClickListener(this)
        return rootView
    }

    fun setError(errorMsg: String) {
        tv_error!!.text = errorMsg
        tv_error!!.visibility = View.VISIBLE
    }

    /**
     * The listener lives in the companion, so all instances share it, and the latest newInstance
     * call sets it.
     */
    companion object ChallengeFactory {

        var listener: InfoPopupCallback? = null

        fun newInstance(listener: InfoPopupCallback): ReferCodeDialogFragment {
            this.listener = listener
            return ReferCodeDialogFragment()
        }
    }
}
