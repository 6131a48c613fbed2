/*
 * Click handler that closes the score listing by finishing it, returning to the previous screen.
 */
package game;

import android.view.View;

class GameScoreListingCloseListener implements View.OnClickListener {
    final GameScoreListing listing;

    GameScoreListingCloseListener(GameScoreListing listing) {
        this.listing = listing;
    }

    @Override
    public void onClick(View view) {
        listing.finish();
    }
}
