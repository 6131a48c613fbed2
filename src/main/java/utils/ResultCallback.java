/*
 * Callback with two no-argument methods, onConfirm and onCancel, returning nothing.
 */
package utils;

public interface ResultCallback {
    void onConfirm();

    void onCancel();
}
