/*
 * Callback with one method for each outcome of an ad action prompt.
 */
package ads.sdk.listener;

/**
 * The user's answer to an ad action prompt: confirmed, dismissed, or the prompt failed.
 */
public interface AdActionListener {

    void onConfirm();

    void onDismiss();

    void error();
}
