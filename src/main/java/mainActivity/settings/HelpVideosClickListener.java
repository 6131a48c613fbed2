/*
 * Click listener for the help-videos row: each tap asks SettingsFragment.openActivity to start
 * HelpVideo, which does nothing while the fragment has no context.
 */
package mainActivity.settings;

import android.view.View;

import support.helpVideos.HelpVideo;

class HelpVideosClickListener implements View.OnClickListener{
         final SettingsFragment settings;

         HelpVideosClickListener (SettingsFragment settings){
            this.settings=settings;
        }

        @Override
        public void onClick(View v) {
            settings.openActivity(HelpVideo.class);
        }
    }
