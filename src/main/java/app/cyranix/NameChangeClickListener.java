/*
 * Checks the name typed in the edit dialog and, when it differs from the stored name, shows the
 * profile progress helper and sends it through EventReporter. Every path dismisses the edit
 * dialog.
 */
package app.cyranix;

import android.view.View;
import android.widget.EditText;

import cyranix.sdk.EventReporter;
import cb.cyranix.utils.AppPreferences;

class NameChangeClickListener implements View.OnClickListener{

    final ProfileScreen screen;
    final EditText nameInput;
    NameChangeClickListener(ProfileScreen screen, EditText nameInput){this.screen=screen; this.nameInput=nameInput;}

    @Override
    public void onClick(View view) {

        screen.clickSoundPlayer.playButtonClick();
        String enteredName = nameInput.getText().toString().trim();
        int count = enteredName.length();

        // count is the trimmed length in characters. 0 and 15 or more are rejected, but only more
        // than 15 gets the length message, so a 20-character name sees it while exactly 15 gets
        // the generic one.
        if ((count <= 0) || (count >= 15)) {
            AppPreferences.dismissDialog(screen.editNameDialog);
            if (count > 15) {
                screen.showAlertDialog("Error", "You can't type more than 15 words", "Ok");
            } else {
                screen.showAlertDialog("Error", "Please enter valid name","Ok");
            }
            return;
        }

        // An unchanged name closes the dialog without sending a request.
        if (enteredName.equals(AppPreferences.getUserName())) {

            AppPreferences.dismissDialog(screen.editNameDialog);
            return;
        }

        AppPreferences.dismissDialog(screen.editNameDialog);
        screen.profileHelper.show();
        EventReporter.updateUsername(enteredName);
    }
}
