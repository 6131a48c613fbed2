/*
 * Binds the news details layout to a NewsDetailsPresenter built from four string extras of the
 * starting Intent. The presenter is held only by the binding, and messages appear as long toasts.
 */
package news.activity;

import add_more.Login.binding.NewsDetailsBinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.application.onead.R;

import app.base.BaseActivity;
import app.news.ui.NewsDetailsPresenter;
import utils.AppUtils;
import utils.MessageHost;

/**
 * One story with its related news; takes the extras "uuid", "share_news_link", "image" and "title".
 */
public class NewsDetailsActivity extends BaseActivity implements MessageHost {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewsDetailsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_news_details);
        // An extra missing from the Intent reaches the presenter as null, since getStringExtra
        // returns null for an absent key.
        binding.setNewsDetails(new NewsDetailsPresenter(this, binding, getIntent().getStringExtra("uuid"),
                getIntent().getStringExtra("share_news_link"), getIntent().getStringExtra("image"),
                getIntent().getStringExtra("title")));
    }

    @Override
    public void showMessage(String msg) {
        AppUtils.showLongToast(this, msg);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
