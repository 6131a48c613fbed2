/*
 * Joins the table named by t_id in the last stored notification message, with type 1 and a null
 * second argument. lastMessage is cleared right after parsing, so a parsed message without t_id is
 * still used up; an unparsable one stays stored and the error is printed.
 */
package app.cyranix;

import org.json.JSONObject;

import cyranix.sdk.EventReporter;
import cb.cyranix.utils.AppLog;
import cb.cyranix.utils.AppPreferences;

class NotificationPlayingOpenRunnable implements Runnable{


    final DashBoard board;
    NotificationPlayingOpenRunnable(DashBoard board){this.board=board;}
    @Override
    public void run() {

        AppLog.error(DashBoard.TAG, "OPEN PLAYING FROM NOTIFICATION");

        try {
            JSONObject jsonObject = new JSONObject(AppPreferences.lastMessage);
            AppPreferences.lastMessage = "";
            EventReporter.joinTableWithIndex(jsonObject.getString("t_id"),null,1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
