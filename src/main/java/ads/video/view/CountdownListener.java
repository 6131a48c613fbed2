package ads.video.view;

/** Listens to timer notifications */
public interface CountdownListener {

    void onFinish();

    /** @param remainingSeconds the amount of time in seconds until completion */
    void onTick(final int remainingSeconds);
}
