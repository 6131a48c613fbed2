/*
 * Wires the FAQ screen's views to one click handler. The constructor sets the header title and
 * registers this object on the back arrow, on both language cards and on the contact button, and
 * onClick picks the action by the tapped view's id.
 */
package app.support;

import add_more.Login.binding.SupportBinding;

import android.content.Intent;
import android.view.View;

import com.application.onead.R;

import app.base.BaseActivity;
import news.activity.NewsDetailsWebView;
import support.activity.SupportActivityNew;
import utils.api.ApiClient;

/**
 * Click handler of the FAQ screen: the Hindi and English cards open that FAQ page, contact us opens
 * the support menu.
 */
public class SupportHandler implements View.OnClickListener {
    SupportBinding binding;
    BaseActivity context;

    public SupportHandler(SupportBinding binding, BaseActivity context) {
        this.binding = binding;
        this.context = context;
        binding.headerText.setText(context.getResources().getString(R.string.faq));
        binding.backArrowImage.setOnClickListener(this);
        binding.hindiCard.setOnClickListener(this);
        binding.englishCard.setOnClickListener(this);
        binding.contactUsButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The case ids must be the ids the binding's views carry; a view with any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.back_arrow_img:
                context.finish();
                break;
            case R.id.hindiCardlayout:
                openFaq(ApiClient.faqs0Url);
                break;
            case R.id.englishCardLayout:
                openFaq(ApiClient.faqs1Url);
                break;
            case R.id.btnContactUs:
                context.startActivity(new Intent(context, SupportActivityNew.class));
                break;
        }
    }

    /**
     * Opens the in-app web view with the FAQ url in share_news_link and the FAQ string as
     * NewsTitle; the two cards differ only in the url.
     */
    private void openFaq(String url) {
        context.startActivity(new Intent(context, NewsDetailsWebView.class)
                .putExtra("share_news_link", url)
                .putExtra("NewsTitle", context.getResources().getString(R.string.faq)));
    }
}
