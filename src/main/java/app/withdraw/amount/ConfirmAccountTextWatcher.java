/*
 * A ClickableSpan whose tap starts an ACTION_SENDTO mail intent to the support address, from the
 * activity reached through the callback's presenter; the mailto URI leaves only mail apps to
 * handle it.
 */
package app.withdraw.amount;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Link on the support address shown with a pending PAN: a tap opens a mail to it.
 */
class ConfirmAccountTextWatcher extends ClickableSpan {
    final BankDetailsCallback callback;

    ConfirmAccountTextWatcher(BankDetailsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View widget) {
        callback.presenter.activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@payouts.example")));
    }
}
