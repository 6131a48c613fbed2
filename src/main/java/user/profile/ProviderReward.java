package user.profile;

/**
 * Body of the spin-and-win participation call. No caller fills it, so it is sent as an empty
 * object.
 */
public class ProviderReward {
}
