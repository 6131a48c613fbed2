/*
 * Click target for the three-part text built by setupTermsLink. A tap opens the terms screen from
 * the presenter's activity.
 */
package panCard.ui;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import termAndCondition.TermandCondiion;

class TermsLinkSpan extends ClickableSpan {
    final AddPanPresenter presenter;

    TermsLinkSpan(AddPanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(presenter.activity, TermandCondiion.class);
        presenter.activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Keeps the link colour set by the base span but removes its underline.
        ds.setUnderlineText(false);
    }
}
