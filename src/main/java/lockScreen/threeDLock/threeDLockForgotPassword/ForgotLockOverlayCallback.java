/*
 * Single-method contract through which the forgot-lock fragments ask their activity to close.
 */
package lockScreen.threeDLock.threeDLockForgotPassword;

/**
 * Implemented by the activity that holds the forgot-lock window; it removes the window and ends
 * the flow.
 */
public interface ForgotLockOverlayCallback {
    void finishOverlay();
}
