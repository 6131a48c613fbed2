/*
 * Handles the game list request. Both outcomes first stop and hide the shimmer placeholder. A
 * body, when present, is written game by game to the local database and then shown through
 * host.setGameList, while a null body or a failure hides the list.
 */
package mainActivity.dashboard;

import android.view.View;

import app.db.AdDatabaseHelper;

import game.GameInfo;

import java.util.Arrays;
import java.util.List;

import mainActivity.holder.GamingHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the fetched game list and shows it in the game list card; a failure hides the card.
 */
class GamesListCallback implements Callback<GameInfo[]> {
    final DashboardAdapter host;
    final GamingHolder holder;

    GamesListCallback(DashboardAdapter host, GamingHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onResponse(Call<GameInfo[]> call, Response<GameInfo[]> response) {
        holder.shimmerContainer.stopShimmer();
        holder.shimmerContainer.setVisibility(View.GONE);
        if (response.body() == null) {
            holder.gamingList.setVisibility(View.GONE);
            return;
        }
        // Arrays.asList wraps the response array as a fixed-size list backed by that array.
        List<GameInfo> games = Arrays.asList(response.body());
        AdDatabaseHelper helper = new AdDatabaseHelper(host.context);
        for (GameInfo game : games) {
            // The landscape flag is stored as the text "true" or "false", and the last argument is
            // always 0 here.
            helper.insertGame(game.getId(), game.getName(), game.getGameLink(), game.getLogoLink(), "" + game.isLandscapeMode(), 0);
        }
        holder.gamingList.setVisibility(View.VISIBLE);
        host.setGameList(games, holder);
    }

    @Override
    public void onFailure(Call<GameInfo[]> call, Throwable t) {
        holder.shimmerContainer.stopShimmer();
        holder.shimmerContainer.setVisibility(View.GONE);
        holder.gamingList.setVisibility(View.GONE);
    }
}
