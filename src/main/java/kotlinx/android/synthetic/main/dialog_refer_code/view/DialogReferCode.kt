/*
 * Each property runs findViewById on the receiver at every access, so nothing is cached. The
 * receiver must be a view whose subtree holds the dialog's ids.
 */
package kotlinx.android.synthetic.main.dialog_refer_code.view

import android.view.View
import com.application.onead.R

// Views of layout dialog_refer_code, looked up on the inflated root (Kotlin Android Extensions stand-in).
val View.getContact: View get() = findViewById(R.id.getContact)
/**
 * Typed only as View; callers cast it for anything more specific.
 */
val View.imgClose: View get() = findViewById(R.id.imgClose)
val View.txtLater: View get() = findViewById(R.id.txtLater)
val View.txtYes: View get() = findViewById(R.id.txtYes)
