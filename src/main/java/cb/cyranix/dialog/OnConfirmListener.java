/*
 * Callback run when the alert's confirm button is pressed.
 */
package cb.cyranix.dialog;

public interface OnConfirmListener {
    void onConfirm();
}
