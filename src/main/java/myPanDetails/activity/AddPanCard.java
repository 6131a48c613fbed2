/*
 * Hosts the PAN card form. It binds the layout and builds AddPanPresenter with the binding, the
 * pre-fill extra and itself as MessageHost. It forwards activity and permission results to the
 * presenter unchanged. Messages from the presenter appear as long toasts.
 */
package myPanDetails.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.application.onead.R;

import add_more.Login.binding.PanCardBinding;
import app.base.BaseActivity;
import panCard.ui.AddPanPresenter;
import utils.AppUtils;
import utils.MessageHost;

/**
 * Screen to add or modify the PAN card: number, card image and address proof, sent through
 * AddPanPresenter. The "key_pan_card_umber" extra pre-fills the number.
 */
public class AddPanCard extends BaseActivity implements MessageHost {

    private AddPanPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PanCardBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_add_pan_card);
        // getStringExtra returns null when the extra is absent, so the presenter then receives
        // null as the number.
        presenter = new AddPanPresenter(this, binding, getIntent().getStringExtra("key_pan_card_umber"), this);
        binding.setEm(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then the presenter gets every result, whatever its request code.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Same order as above: super first, then the presenter with the arrays as received.
        presenter.onPermissionResult(requestCode, permissions, grantResults);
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
