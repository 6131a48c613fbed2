/*
 * Hosts the product-claim form. onCreate inflates the layout, prefills name and phone from the
 * saved login result, fills the state spinner and attaches one listener object per control. Those
 * listeners call back into this activity, reading its views and writing its two public fields.
 * Pressing next runs validateAndConfirm, which checks the fields in order and, once all pass,
 * shows the complete-order dialog. onStart sends the user to re-authenticate once the stored token
 * expiry has passed.
 */
package aboutus

import android.support.v4.app.DialogFragment
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.widget.ArrayAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import com.application.onead.R
import app.base.BaseActivity
import kotlinx.android.synthetic.main.mall91cart.*
import utils.AppUtils
import utils.Prefs
import app.dialogs.CompleteOrderDialog

/**
 * A Screen to provide UI to fill form for claiming products
 */
class ClaimProductActivity : BaseActivity() {

    /**
     * Kept so DialogActionListener can dismiss it with !!. It is null until validateAndConfirm
     * first passes all checks.
     */
    var completeOrder: CompleteOrderDialog? = null
    /**
     * Written by SpinnerStateListener, and set to an empty string when the spinner is at position
     * 0.
     */
    var selectedState = ""

    private fun populateFields() {
        val result = Prefs.getLoginResult(this)

        // Without a saved login result, both fields keep whatever the layout gives them.
        if (null != result && null != result.response) {
            //Populate Number
            edtNumber.setText(if (TextUtils.isEmpty(result.response.phoneNumber)) "" else result.response.phoneNumber)
            //Populate Name
            val name = (if (TextUtils.isEmpty(result.response.firstName)) "" else result.response.firstName) + (if (TextUtils.isEmpty(result
                            .response.lastName)) "" else " " + result.response.lastName)
            edtName.setText(name)
        }

        txtLastAmount.setText(" 100 ")
        val spannable = SpannableStringBuilder(txtLastAmount.getText())
        // The span runs from 0 to the text length, 5 for " 100 ", so every character is struck
        // through.
        spannable.setSpan(StrikethroughSpan(), 0, txtLastAmount.getText().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        txtLastAmount.setText(spannable)

        //Populate State Spinner
        val states = resources.getStringArray(R.array.india_states_cart)
        val spinnerArrayAdapter = ArrayAdapter<String>(applicationContext, R.layout.custom_spinner,
                states)
        spinnerArrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        spinnerState.setAdapter(spinnerArrayAdapter)

        spinnerState.onItemSelectedListener = SpinnerStateListener(this)
    }

    private fun bindClickListeners() {
        back_arrow_img.setOnClickListener(BackArrowClickListener(this))
        backBtn.setOnClickListener(BackButtonClickListener(this))
        nextBtn.setOnClickListener(NextButtonClickListener(this))
        txtNameChange.setOnClickListener(NameChangeClickListener(this))
        txtNumberChange.setOnClickListener(NumberChangeClickListener(this))
        learnHow.setOnClickListener(LearnHowClickListener)
        imageView.setOnClickListener(ImageViewClickListener(this))
        termCondition.setOnClickListener(TermConditionClickListener(this))
    }

    internal fun validateAndConfirm() {
        // Clears errors left from the previous attempt so a corrected field no longer shows its
        // old message.
        tilName.setErrorEnabled(false)
        tilNumber.setErrorEnabled(false)
        tilAddress.setErrorEnabled(false)
        tilCity.setErrorEnabled(false)
        tilPinCode.setErrorEnabled(false)
        pinError.setVisibility(View.GONE)

        val name = edtName.getText().toString()
        // Checks run in the order name, phone, address, city, pin and stop at the first blank one,
        // so only one error shows at a time. Whitespace-only input such as "  " trims to empty and
        // fails.
        if (name.trim().length == 0) {
            tilName.setError(getString(R.string.please_enter_name))
            return
        }
        tilName.setErrorEnabled(false)

        val phone = edtNumber.getText().toString()
        if (phone.trim().length == 0) {
            tilNumber.setError(getString(R.string.incorrect_mobile_number))
            return
        }
        tilNumber.setErrorEnabled(false)

        val address = edtAddress.getText().toString()
        if (address.trim().length == 0) {
            tilAddress.setError(getString(R.string.address_could_not_blank_cart))
            return
        }
        tilAddress.setErrorEnabled(false)

        val city = edtCity.getText().toString()
        if (city.trim().length == 0) {
            tilCity.setError(getString(R.string.city_could_not_blank_cart))
            return
        }
        tilCity.setErrorEnabled(false)

        val pin = edtPinCode.getText().toString()
        if (pin.trim().length == 0) {
            // The pin field reports its error through a separate view rather than through
            // tilPinCode.
            pinError.setVisibility(View.VISIBLE)
            return
        }

        tilPinCode.setErrorEnabled(false)

        //Show dialog on Complete order
        completeOrder = CompleteOrderDialog.factory.create(DialogActionListener(this))
        // Any fragment under the shared "dialog" tag is closed first. The cast assumes that tag
        // only ever holds a DialogFragment.
        val frag = supportFragmentManager.findFragmentByTag("dialog")
        if (frag != null) {
            (frag as DialogFragment).dismissAllowingStateLoss()
        }
        supportFragmentManager.beginTransaction().add(completeOrder!!, "dialog").commit()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before populateFields and bindClickListeners, which reach views through the
        // synthetic properties of this layout.
        setContentView(R.layout.mall91cart)

        header_tv.text = (getString(R.string.claim_your_free_product))

        populateFields()

        //Bind Listeners
        bindClickListeners()
    }

    /**
     * Sends the user to the token screen once the saved access token has expired (the expiry
     * AppUtils.setDelayTimestamp stored at login).
     */
    private fun checkSession(context: Context) {
        val expiry = Prefs.getString(context, "token_expiry_time")
        // isEmpty skips the check when nothing is stored. Otherwise the value is read as epoch
        // milliseconds and compared with the current time.
        if (!TextUtils.isEmpty(expiry) && expiry.toLong() < System.currentTimeMillis()) {
            AppUtils.startAccessTokenActivity(context)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, not only at creation, so an expiry that passed
        // while the screen was away is caught.
        checkSession(this)
    }
}
