/*
 * Handles the profile screen's Handler messages by msg.what: the name-change and image-upload
 * replies, a coin label refresh, closing the progress helper on 1060, 2010 and 2005, passing full
 * profile data to the screen, finishing on 2009, and forwarding 1018 to the playing screen or the
 * dashboard. The method returns false for every message, so the Handler's own handleMessage also
 * runs.
 */
package app.cyranix;

import android.os.Handler;
import android.os.Message;

import com.application.onead.R;

import org.json.JSONObject;

import cb.cyranix.utils.AppLog;
import cb.cyranix.utils.AppPreferences;

class ProfileScreenHandler implements Handler.Callback{

    final ProfileScreen screen;
    ProfileScreenHandler(ProfileScreen screen){this.screen=screen;}
    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            // optBoolean yields false when err is missing, so such a reply counts as a success. If
            // data is missing, optJSONObject gives null and the next call throws; the catch only
            // prints, leaving the old name shown.
            case 1043: {

                screen.profileHelper.dismiss();

                try {
                    JSONObject temp = new JSONObject(msg.obj.toString());
                    boolean temp0 = temp.optBoolean("err");
                    if (temp0 == false) {

                        temp = temp.optJSONObject("data");
                        AppPreferences.setUserName(temp.optString("name"));
                        screen.userNameView.setText(AppPreferences.getUserName());
                    } else {
                        screen.showAlertDialog("Message", "UserName Not Changed", "OK");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1053: {
                // msg.obj is unused; the label is rebuilt from the stored chip count in compact
                // form.
                screen.totalCoinsView.setText(""+AppPreferences.formatCompactNumber(AppPreferences.getChips()));
                break;
            }
            // The helper is shown here and, on a successful upload, left up while the new picture
            // loads; the stored and the displayed picture both use the absolute URL of image. A
            // failed upload or bad JSON dismisses it and shows the same alert.
            case 1070: {

                screen.profileHelper.show();

                try {

                    JSONObject temp = new JSONObject(msg.obj.toString());
                    boolean temp0 = temp.optBoolean("isUploaded");
                    AppLog.error("ProfileScreen", "IMAGE IS UPLOADED: " + temp0 + " PATH: " + AppPreferences.toAbsoluteUrl(temp.optString("image")));
                    if (temp0) {

                        String imageUrl = temp.optString("image");
                        AppPreferences.setUserPicture(AppPreferences.toAbsoluteUrl(imageUrl));
                        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(AppPreferences.toAbsoluteUrl(imageUrl), screen.userImageView, screen.imageOptions, new TournamentImageListener(this));
                    } else {
                        screen.profileHelper.dismiss();
                        screen.showAlertDialog("Message", "Image upload failed", "OK");
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                    screen.profileHelper.dismiss();
                    screen.showAlertDialog("Message", "Image upload failed", "OK");
                }

                break;
            }

            case 1060: {
                screen.profileHelper.dismiss();
                break;
            }

            case 2010: {
                screen.profileHelper.dismiss();
                break;
            }

            case 2005: {
                screen.profileHelper.dismiss();
                break;
            }

            case 1023: {
                screen.profileHelper.dismiss();
                screen.handleProfileResponse(msg.obj.toString());
                break;
            }

            case 2009: {

                // The shared handler drops every pending callback and message and is nulled before
                // the screen finishes, so nothing queued reaches the closing screen.
                if (ProfileScreen.mainHandler != null) {
                    ProfileScreen.mainHandler.removeCallbacksAndMessages(null);
                    ProfileScreen.mainHandler = null;
                }

                screen.profileHelper.dismiss();

                screen.finish();
                screen.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
                break;
            }

            case 1018: {

                // A copy is needed because the incoming message is still in dispatch; the playing
                // screen gets it when alive, else the dashboard, and with neither it is dropped.
                Message m = new Message();
                m.what = msg.what;
                m.obj = msg.obj;
                m.arg1 = msg.arg1;
                m.arg2 = msg.arg2;

                if (PlayingActivity.handler != null) {
                    PlayingActivity.handler.sendMessage(m);
                } else {
                    if (DashBoard.handler != null) {
                        DashBoard.handler.sendMessage(m);
                    }
                }
                break;
            }
        }

        return false;
    }

}
