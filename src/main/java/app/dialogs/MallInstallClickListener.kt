/*
 * An install-row click opens the store page through the dialog's companion helper.
 */
package app.dialogs

import android.view.View

internal class MallInstallClickListener(val fragment: CompleteOrderDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        CompleteOrderDialog.handleInstallClick(fragment)
    }
}
