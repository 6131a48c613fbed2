/*
 * Serves as the callback for the message request behind a product card. Either outcome stops and
 * hides the shimmer placeholder, and the product cart is shown only when a response arrives with a
 * body.
 */
package mainActivity.dashboard;

import android.view.View;

import mainActivity.holder.ProductViewHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.response.GetAllMsgResponse;

/**
 * Ends the product card's loading state once the message table arrived; a failure keeps the card hidden.
 */
class ResponseMessageCallback implements Callback<GetAllMsgResponse> {
    final DashboardAdapter host;
    final ProductViewHolder holder;
    final int position;

    ResponseMessageCallback(DashboardAdapter host, ProductViewHolder holder, int position) {
        this.host = host;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onResponse(Call<GetAllMsgResponse> call, Response<GetAllMsgResponse> response) {
        holder.getShm().stopShimmer();
        holder.getShm().setVisibility(View.GONE);
        // A response with a null body, as Retrofit gives for an error status, hides the cart.
        holder.getProductCart().setVisibility(response.body() != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(Call<GetAllMsgResponse> call, Throwable t) {
        // The cart's visibility is left as it was, so a cart that was hidden stays hidden.
        holder.getShm().stopShimmer();
        holder.getShm().setVisibility(View.GONE);
    }
}
