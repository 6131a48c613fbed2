package mainActivity.dashboard;



/**
 * Type of the dashboard's live score list adapter field; the card binds no adapter of its own.
 */
class CricketAdapter {
}
