/*
 * Extends ApiCallback's status handling with two message types. Each type fans out to a fixed set
 * of empty hooks that subclasses override as needed, and every other type goes to the base class.
 */
package utils.api;

/**
 * ApiCallback for the calls behind the password check: a status of TypeOfMsg 2 is shown as an
 * alert, TypeOfMsg 3 asks for a new password.
 */
public abstract class MessageTypeApiCallback<T> extends ApiCallback<T> {

    static final int TYPE_ALERT = 2;
    static final int TYPE_CHANGE_PASSWORD = 3;

    @Override
    protected void onStatusMessage(int typeOfMsg, int id, String message) {
        // For type 2, all five message hooks run in turn with the same text, so a subclass that
        // overrides several of them sees each one fire once, in this order.
        if (typeOfMsg == TYPE_ALERT) {
            onAlert(message);
            onErrorDialog(message);
            onDialogError(message);
            onCloseWithMessage(message);
            openAccountDetails(message);
        } else if (typeOfMsg == TYPE_CHANGE_PASSWORD) {
            // For type 3, the five status hooks receive the id, not the message.
            onPasswordExpired(id);
            onPasswordChangeRequired(id);
            onStatusCode(id);
            onRedirect(id);
            openChangePassword(id);
        } else {
            // Any other type keeps ApiCallback's own handling.
            super.onStatusMessage(typeOfMsg, id, message);
        }
    }

    /**
     * The hooks are empty, so a subclass overrides only the ones it needs.
     */
    protected void onAlert(String message) {
    }

    protected void onErrorDialog(String message) {
    }

    protected void onDialogError(String message) {
    }

    protected void onCloseWithMessage(String message) {
    }

    protected void openAccountDetails(String message) {
    }

    protected void onPasswordExpired(int status) {
    }

    protected void onPasswordChangeRequired(int status) {
    }

    protected void onStatusCode(int status) {
    }

    protected void onRedirect(int status) {
    }

    protected void openChangePassword(int status) {
    }
}
