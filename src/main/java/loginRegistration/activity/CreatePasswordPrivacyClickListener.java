/*
 * Holds the password activity only to use it as the Context and launcher for the privacy screen.
 * No result is requested, so nothing in that activity changes when the user comes back.
 */
package loginRegistration.activity;

import android.content.Intent;
import android.view.View;

import privacy.Privacy;

// Click listener to view privacy policy
class CreatePasswordPrivacyClickListener implements View.OnClickListener {
    final CreatePasswordActivity activity;


    /**
     * Opens the privacy screen over the current activity without finishing it.
     */
    CreatePasswordPrivacyClickListener(CreatePasswordActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Privacy.class);
        activity.startActivity(intent);
    }
}
