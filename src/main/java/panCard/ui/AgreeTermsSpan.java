/*
 * Click target for the agree text built by setupAgreeLink. A tap opens the terms screen from the
 * presenter's activity.
 */
package panCard.ui;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import termAndCondition.TermandCondiion;

class AgreeTermsSpan extends ClickableSpan {
    final AddPanPresenter presenter;

    AgreeTermsSpan(AddPanPresenter presenter) {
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
