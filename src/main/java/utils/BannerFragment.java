package utils;

/**
 * The banner BaseActivity shows in its banner frame.
 */
public class BannerFragment extends BannerAdFragment {
}
