/*
 * Uses an animator's cycles as a refresh clock for the live score card: each start and each repeat
 * fires a live score request whose result comes back to this same object. A usable response
 * replaces host.cricketAdapter with a new adapter over the returned matches and sets it on the
 * list. End and cancel do nothing, so requests stop once the animation stops.
 */
package mainActivity.dashboard;

import android.animation.Animator;
import android.support.v7.widget.LinearLayoutManager;

import mainActivity.home.response.liveScore.LiveScoreResponse;
import mainActivity.holder.CricketHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.api.ApiClient;
import utils.api.AuthApiHelper;

/**
 * Fetches the live matches at the start of each animation cycle and shows them in the live score
 * card; a failed fetch keeps what the card shows.
 */
class ScoreAnimatorListener implements Animator.AnimatorListener, Callback<LiveScoreResponse> {
    final DashboardAdapter host;
    final CricketHolder holder;

    ScoreAnimatorListener(DashboardAdapter host, CricketHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        refresh();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        refresh();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    private void refresh() {
        // The address is ApiClient.backend's result with the GetLiveScore path appended. A cycle
        // shorter than the request time can leave several calls in flight, and the last one to
        // answer sets the list.
        ApiClient.getClient(host.context).create(AuthApiHelper.class)
                .getLiveScore(ApiClient.backend("https://api.livescore.example/api/cricket") + "/GetLiveScore", "application/json")
                .enqueue(this);
    }

    @Override
    public void onResponse(Call<LiveScoreResponse> call, Response<LiveScoreResponse> response) {
        if (response.body() == null || response.body().getResponseCollection() == null) {
            // A missing body or match collection leaves the current list as it is.
            return;
        }
        // The layout manager is set only once; later refreshes just swap the adapter.
        if (holder.scoreList.getLayoutManager() == null) {
            holder.scoreList.setLayoutManager(new LinearLayoutManager(host.context));
        }
        host.cricketAdapter = new CricketAdapter(host.context, response.body().getResponseCollection());
        holder.scoreList.setAdapter(host.cricketAdapter);
    }

    @Override
    public void onFailure(Call<LiveScoreResponse> call, Throwable t) {
    }
}
