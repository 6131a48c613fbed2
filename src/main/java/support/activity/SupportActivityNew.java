/*
 * Sets up the support menu layout with data binding and gives it a SupportScreen, passing this
 * activity twice: once as the first argument and once as the MessageHost it implements.
 */
package support.activity;

import add_more.Login.binding.NewSupportBinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.application.onead.R;

import app.base.BaseActivity;
import app.support.SupportScreen;
import utils.AppUtils;
import utils.MessageHost;

/**
 * Support menu: FAQ, chat support, help videos, terms and about us; SupportScreen handles the rows.
 */
public class SupportActivityNew extends BaseActivity implements MessageHost {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewSupportBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_support_new);
        binding.setNewSupport(new SupportScreen(this, binding, this));
    }

    @Override
    public void showMessage(String msg) {
        // Messages from the screen appear as long toasts through AppUtils.
        AppUtils.showLongToast(this, msg);
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context.
        return this;
    }
}
