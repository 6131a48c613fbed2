/*
 * Gives the activity typed access to the cart form's views by id, each found anew on every read.
 * The declared types are checked at the call site, so a layout whose view under one of these ids
 * has another class fails with a ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.mall91cart

import android.app.Activity
import android.support.design.widget.TextInputLayout
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.application.onead.R

// Views of layout mall91cart, looked up in the activity (Kotlin Android Extensions stand-in).
val Activity.back_arrow_img: ImageView get() = findViewById(R.id.back_arrow_img)
val Activity.header_tv: TextView get() = findViewById(R.id.header_tv)
val Activity.imageView: ImageView get() = findViewById(R.id.imageView)
val Activity.txtLastAmount: TextView get() = findViewById(R.id.txtLastAmount)
/**
 * The TextInputLayout and the EditText of a field have separate ids and properties, here tilName
 * and edtName.
 */
val Activity.tilName: TextInputLayout get() = findViewById(R.id.tilName)
/**
 * Returns the live EditText, so getText() gives what is typed at the moment of the read.
 */
val Activity.edtName: EditText get() = findViewById(R.id.edtName)
val Activity.txtNameChange: TextView get() = findViewById(R.id.txtNameChange)
val Activity.tilNumber: TextInputLayout get() = findViewById(R.id.tilNumber)
val Activity.edtNumber: EditText get() = findViewById(R.id.edtNumber)
val Activity.txtNumberChange: TextView get() = findViewById(R.id.txtNumberChange)
val Activity.tilAddress: TextInputLayout get() = findViewById(R.id.tilAddress)
val Activity.edtAddress: EditText get() = findViewById(R.id.edtAddress)
val Activity.tilCity: TextInputLayout get() = findViewById(R.id.tilCity)
val Activity.edtCity: EditText get() = findViewById(R.id.edtCity)
/**
 * The state is chosen from a Spinner, not typed into a text field.
 */
val Activity.spinnerState: Spinner get() = findViewById(R.id.spinnerState)
val Activity.tilPinCode: TextInputLayout get() = findViewById(R.id.tilPinCode)
val Activity.edtPinCode: EditText get() = findViewById(R.id.edtPinCode)
/**
 * A plain TextView, separate from the error support of tilPinCode.
 */
val Activity.pinError: TextView get() = findViewById(R.id.pinError)
val Activity.termCondition: TextView get() = findViewById(R.id.termCondition)
val Activity.learnHow: TextView get() = findViewById(R.id.learnHow)
val Activity.backBtn: TextView get() = findViewById(R.id.backBtn)
val Activity.nextBtn: TextView get() = findViewById(R.id.nextBtn)
