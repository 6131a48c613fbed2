/*
 * Binds the PAN details layout to a PanDetailsPresenter and starts loading at once. Messages come
 * back as long toasts through MessageHost.
 */
package myPanDetails.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.application.onead.R;

import add_more.Login.binding.PanDetailsBinding;
import app.base.BaseActivity;
import panCard.ui.PanDetailsPresenter;
import utils.AppUtils;
import utils.MessageHost;

/**
 * Shows the saved PAN card (number, image, review status) loaded by PanDetailsPresenter; with no
 * card saved the presenter opens AddPanCard instead.
 */
public class PANDetails extends BaseActivity implements MessageHost {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PanDetailsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pan_details);
        // Kept only as a local, so after onCreate the binding holds the only reference seen here.
        PanDetailsPresenter presenter = new PanDetailsPresenter(this, binding);
        binding.setPanDetails(presenter);
        // Called after setPanDetails, so the binding is linked to the presenter before loading
        // starts.
        presenter.loadPanDetails();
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
