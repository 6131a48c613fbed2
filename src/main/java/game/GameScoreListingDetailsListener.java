/*
 * Click handler that opens GameActivityDetails with the listing's url and landscape mode, then
 * finishes the listing so pressing back from the game skips it.
 */
package game;

import android.content.Intent;
import android.view.View;

class GameScoreListingDetailsListener implements View.OnClickListener {
    final GameScoreListing listing;

    GameScoreListingDetailsListener(GameScoreListing listing) {
        this.listing = listing;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(listing, GameActivityDetails.class);
        intent.putExtra("url", listing.url);
        intent.putExtra("landscape_mode", listing.landscapeMode);
        listing.startActivity(intent);
        listing.finish();
    }
}
