/*
 * Checks that the game's AppPreferences keep a user name and format numbers while OneAdApp is the
 * application.
 */
package applicationclass;

import org.junit.Test;

import cb.cyranix.utils.AppPreferences;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OneAdAppTest extends AppTest {

    @Test
    public void theGamesPreferencesWorkUnderTheAppsApplication() {
        assertTrue(app() instanceof OneAdApp);
        AppPreferences.setUserName("Asha");
        assertEquals("Asha", AppPreferences.getUserName());
        // Groups of three from the right.
        assertEquals("1,234,567", AppPreferences.formatNumber("1234567"));
    }
}
