/*
 * Binds the unread notifications layout to a NotificationsController, which only the binding
 * holds. The controller's messages show as long toasts through MessageHost.
 */
package notification.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.application.onead.R;

import add_more.Login.binding.NewLoginBinding;
import app.base.BaseActivity;
import app.notifications.NotificationsController;
import utils.AppUtils;
import utils.MessageHost;

/**
 * Screen listing the user's unread notifications; NotificationsController loads and pages them.
 */
public class UnreadNotification extends BaseActivity implements MessageHost {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout's generated binding class is NewLoginBinding; the controller is stored in it
        // through setCm.
        NewLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_unread_notification);
        binding.setCm(new NotificationsController(this, binding));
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
