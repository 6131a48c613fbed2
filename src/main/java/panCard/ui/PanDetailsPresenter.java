/*
 * Drives the PAN details screen. loadPanDetails checks connectivity, swaps the progress bar
 * against the content layout and asks the server for the logged-in user's PAN data, handing the
 * reply to PanDetailsCallback along with this presenter. onEditClick opens AddPanCard with the
 * first PAN entry's image, number and status, and onBackClick closes the screen. The host passed
 * in as MessageHost must be a PANDetails activity, because each of these actions casts it.
 */
package panCard.ui;

import add_more.Login.binding.PanDetailsBinding;

import android.content.Intent;
import android.view.View;

import com.application.onead.R;

import myPanDetails.activity.AddPanCard;
import myPanDetails.activity.PANDetails;

import user.request.UserRequest;
import pandetails.response.PanDetailsResponse;
import utils.MessageHost;
import utils.Prefs;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

public class PanDetailsPresenter {

    MessageHost view;
    PanDetailsBinding layout;
    PanDetailsResponse panResponse;

    public PanDetailsPresenter(MessageHost view, PanDetailsBinding layout) {
        this.view = view;
        this.layout = layout;
    }

    public void onBackClick(View v) {
        ((PANDetails)view).finish();
    }

    /**
     * Needs a response with at least one entry, and only index 0 is passed on; with a null or
     * empty collection the tap does nothing.
     */
    public void onEditClick(View v) {
        if(panResponse!=null && panResponse.getResponseCollection()!=null && panResponse.getResponseCollection().size()>0) {
            Intent intent = new Intent(((PANDetails) view), AddPanCard.class);
            intent.putExtra("key_pan_card_image",panResponse.getResponseCollection().get(0).getPanCardImage());
            intent.putExtra("key_pan_card_umber",panResponse.getResponseCollection().get(0).getPancardNo());
            intent.putExtra("key_pan_card_status",panResponse.getResponseCollection().get(0).getPanCardStatus());
            ((PANDetails) view).startActivity(intent);
        }
    }

    public void loadPanDetails() {
        boolean isConnected = ((PANDetails)view).isNetworkAvailable();
        if (!isConnected) {
            view.showMessage(view.getContext().getResources().getString(R.string.check_internet));
            layout.progressBar.setVisibility(View.GONE);
            layout.llParent.setVisibility(View.VISIBLE);
        }
        else
        {
            layout.progressBar.setVisibility(View.VISIBLE);
            layout.llParent.setVisibility(View.GONE);
            AuthApiHelper apiHelper = ApiClient.getClient(view.getContext()).create(AuthApiHelper.class);
            // A null stored id becomes 0, so the request then carries "0" as its UserId.
            int userID = Prefs.getUser(view.getContext()).getResponse().getId()!=null?
                    Prefs.getUser(view.getContext()).getResponse().getId():
                    0;
            UserRequest userRequest = new UserRequest();
            userRequest.setUserId(userID+"");
            // The call is enqueued, so this method returns at once. The body, stored auth token,
            // JSON content type and stored signature are passed in that order.
            apiHelper.getPanDetailsResponse(userRequest,Prefs.getString(view.getContext(), Prefs.AUTH_TOKEN),
                    "application/json",Prefs.getString(view.getContext(), Prefs.SIGNATURE))
                    .enqueue(new PanDetailsCallback(this));
        }

    }
}
