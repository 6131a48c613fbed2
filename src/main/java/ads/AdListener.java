package ads;

/**
 * Callbacks run on the main thread, delivered from the fetch task's post-execute step.
 */
abstract public class AdListener {
    /** Called when ad loading finished. */
    public abstract void onAdLoaded();

    /** Called when ad loading failed. */
    public abstract void onAdFailed(AdErrorCode errorCode);

    /** called when ad closed */
    public abstract void onAdClosed();

}
