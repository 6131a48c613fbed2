/*
 * A ClickableSpan whose tap starts an ACTION_SENDTO mail intent to the finance address, from the
 * activity reached through the callback's presenter; the mailto URI leaves only mail apps to
 * handle it.
 */
package app.withdraw.amount;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Link on the finance address shown with a rejected PAN: a tap opens a mail to it.
 */
class AccountTextWatcher extends ClickableSpan {
    final BankDetailsCallback callback;

    AccountTextWatcher(BankDetailsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View widget) {
        callback.presenter.activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:finance@payouts.example")));
    }
}
