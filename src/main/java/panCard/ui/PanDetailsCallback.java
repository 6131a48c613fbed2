/*
 * Renders the saved PAN record on the details screen. On success it reveals the layout, keeps the
 * parsed response on the presenter and logs it as JSON, then fills the number, image and status
 * views for each entry. An empty list or a transport failure opens AddPanCard and closes this
 * screen. An API error stays here and shows the message. The presenter's view must be the
 * PANDetails activity, because it is cast to it.
 */
package panCard.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.application.onead.R;

import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import myPanDetails.activity.AddPanCard;
import myPanDetails.activity.PANDetails;

import pandetails.response.PanDetailsResponse;

import utils.AppUtils;
import utils.api.ApiCallback;
import utils.api.ApiError;

class PanDetailsCallback extends ApiCallback<PanDetailsResponse> {
    final PanDetailsPresenter presenter;

    PanDetailsCallback(PanDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(Object data, String message) {
        presenter.layout.llParent.setVisibility(View.VISIBLE);
        presenter.layout.progressBar.setVisibility(View.GONE);
        presenter.panResponse = (PanDetailsResponse) data;
        GsonBuilder jsonBuilder = new GsonBuilder();
        // serializeNulls keeps null fields in the debug log instead of dropping them.
        jsonBuilder.serializeNulls();
        AppUtils.logDebug("baseResponse", jsonBuilder.create().toJson(presenter.panResponse));
        int size = presenter.panResponse.getResponseCollection().size();
        if (size > 0) {
            // Every entry writes the same views, so with several entries the last one is what
            // stays visible.
            for (int i = 0; i < presenter.panResponse.getResponseCollection().size(); i++) {
                presenter.layout.llPanNumber.setVisibility(View.VISIBLE);
                String panCardNum = presenter.panResponse.getResponseCollection().get(i).getPancardNo();
                presenter.layout.tvPanNumber.setText(panCardNum);

                String panCardImage = presenter.panResponse.getResponseCollection().get(i).getPanCardImage();
                // An empty or null URL hides the image box but keeps its space (INVISIBLE).
                // Otherwise Picasso loads the image with a placeholder, and ImageLoadListener
                // handles a load error.
                if (TextUtils.isEmpty(panCardImage)) {
                    presenter.layout.llPanCardImage.setVisibility(View.INVISIBLE);
                } else {
                    presenter.layout.llPanCardImage.setVisibility(View.VISIBLE);
                    Picasso.with(presenter.view.getContext())
                            .load(panCardImage)
                            .placeholder(R.drawable.ic_pan_card)
                            .into(presenter.layout.ivPanCardImage, new ImageLoadListener(this));
                }

                presenter.layout.llPanStatus.setVisibility(View.VISIBLE);
                int status = presenter.panResponse.getResponseCollection().get(i).getPanCardStatus();
                // Status codes: 1 is approved (green, delete hidden), 2 is rejected (delete
                // shown), 3 is pending (delete hidden). Any other value leaves the status colour,
                // text and delete button as they were.
                if (status == 1) {
                    presenter.layout.tvDeletePanDetails.setVisibility(View.GONE);
                    presenter.layout.tvPanCardStatus.setTextColor(((PANDetails) presenter.view).getResources().getColor(R.color._green));
                    presenter.layout.tvPanCardStatus.setText(R.string.approved);
                } else if (status == 2) {
                    presenter.layout.tvDeletePanDetails.setVisibility(View.VISIBLE);
                    presenter.layout.tvPanCardStatus.setTextColor(((PANDetails) presenter.view).getResources().getColor(R.color.reject));
                    presenter.layout.tvPanCardStatus.setText(R.string.rejected);
                } else if (status == 3) {
                    presenter.layout.tvDeletePanDetails.setVisibility(View.GONE);
                    presenter.layout.tvPanCardStatus.setTextColor(((PANDetails) presenter.view).getResources().getColor(R.color.pending));
                    presenter.layout.tvPanCardStatus.setText(R.string.pending);
                }
            }
        } else {
            // No saved PAN, so this screen is replaced with the add form.
            Intent intent = new Intent(((PANDetails) presenter.view), AddPanCard.class);
            ((PANDetails) presenter.view).startActivity(intent);
            ((PANDetails) presenter.view).finish();

        }
    }

    @Override
    protected void onError(ApiError error) {
        // Hides the spinner and still reveals the layout, so the screen is not left blank behind
        // the message.
        presenter.layout.progressBar.setVisibility(View.GONE);
        presenter.layout.llParent.setVisibility(View.VISIBLE);
        AppUtils.logDebug("PanDetails", "PanDetails");
        presenter.view.showMessage(error.getErrorMessage());
    }

    @Override
    protected void onFailure(String message) {
        presenter.layout.progressBar.setVisibility(View.GONE);
        // A transport failure is handled like an empty result and opens the add form.
        Intent intent = new Intent(((PANDetails) presenter.view), AddPanCard.class);
        ((PANDetails) presenter.view).startActivity(intent);
        ((PANDetails) presenter.view).finish();
    }

    @Override
    protected void onStart() {
        AppUtils.startAccessTokenActivity(presenter.view.getContext());
    }
}
