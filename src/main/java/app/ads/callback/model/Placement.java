/*
 * Immutable value: all four fields are final, set once by the constructor and only read through
 * getters, so a Placement handed to RewardedVideoListener callbacks cannot change later.
 */
package app.ads.callback.model;

/**
 * A named place in the app where a rewarded video shows, with the reward it grants.
 */
public class Placement {

    private final int placementId;
    private final String placementName;
    private final String rewardName;
    private final int rewardAmount;

    /**
     * Nothing is checked. Null names and zero or negative ids and amounts are stored exactly as
     * passed.
     */
    public Placement(int placementId, String placementName, String rewardName, int rewardAmount) {
        this.placementId = placementId;
        this.placementName = placementName;
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }

    public int getPlacementId() {
        return placementId;
    }

    public String getPlacementName() {
        return placementName;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }
}
