/*
 * Wraps a long toast of a fixed message, shown with the given MyAccountList as context, as a
 * Runnable.
 */
package rallaDex.activity;

import utils.AppUtils;

class ShowErrorRunnable implements Runnable {
    final MyAccountList list;
    final String message;

    ShowErrorRunnable(MyAccountList list, String str) {
        this.list = list;
        this.message = str;
    }

    @Override
    public void run() {
        AppUtils.showLongToast(list, message);
    }
}
