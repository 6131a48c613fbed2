/*
 * Checks that the membership upgrade screen works out how many more members are needed from the
 * referral data kept in prefs. With 2 active members on the first level and a requirement of 5, it
 * should show 3. It waits, because the text is set after setup.
 */
package splash;

import android.content.Intent;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.AppTest;
import utils.IntentKeys;
import utils.Prefs;

public class MemberShipUpgradeActivityTest extends AppTest {

    @Test
    public void upgradeShowsMembersStillNeeded() {
        login();
        // The dashboard as the main screen keeps it: 2 active members on the first level.
        Prefs.putString(app(), Prefs.REFERRAL_DATA, "{\"Response\":{\"LevelData\":[{\"IsDynamic\":true,\"ActiveUser\":2}]}}");
        Intent intent = new Intent(app(), MemberShipUpgradeActivity.class).putExtra("MemberType", IntentKeys.SILVER);
        MemberShipUpgradeActivity upgrade = Robolectric.buildActivity(MemberShipUpgradeActivity.class, intent).setup().get();
        // Bronze (what the silver wheel asks for) needs 5.
        String expected = app().getString(R.string.members_needed, 3);
        waitFor(() -> upgrade.requiredMemberText.getText().toString().equals(expected));
    }
}
