package ads;

import java.util.Set;

/**
 * Every setter here is empty, so no option changes the ad request.
 */
public class TargetingOptions {

    /** Sets test mode for this ad request. */
    public void setTestMode(boolean useTestMode) {
    }

    public void setShouldAddAwesomeSauce(boolean shouldAddAwesomeSauce) {
    }

    public void setKeywords(Set<String> keywords) {
    }

    public void setIncome(int value) {
    }
}
