/*
 * Binds the news layout, sets its header title and leaves the rest to NewsListPresenter. The
 * presenter is kept in a field so it can be cleared when the screen is destroyed. Messages appear
 * as long toasts.
 */
package news.activity;

import add_more.Login.binding.NewsBinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.application.onead.R;

import app.base.BaseActivity;
import app.news.ui.NewsListPresenter;
import utils.AppUtils;
import utils.MessageHost;

/**
 * Featured news list; NewsListPresenter loads the pages and fills the binding.
 */
public class NewsActivity extends BaseActivity implements MessageHost {

    private NewsListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_news);
        // The header is reached through the nested binding newsHeader.
        binding.newsHeader.headerText.setText(getString(R.string.news));
        presenter = new NewsListPresenter(this, binding);
        binding.setNews(presenter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, on every destroy, including one caused by rotation.
        presenter.clear();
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
