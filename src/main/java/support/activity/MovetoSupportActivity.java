/*
 * Inflates activity_moveto_support through data binding and gives the layout a SupportHandler
 * built from the binding and this activity, so all button logic lives in that handler.
 */
package support.activity;

import add_more.Login.binding.SupportBinding;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.application.onead.R;

import app.base.BaseActivity;
import app.support.SupportHandler;

/**
 * FAQ screen: the FAQ in Hindi or English, and a contact-us button to the support menu;
 * SupportHandler handles the clicks.
 */
public class MovetoSupportActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SupportBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_moveto_support);
        binding.setMoveToSupport(new SupportHandler(binding, this));
    }
}
