package mainActivity.myNetwork.networkDetail.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Hides the keyboard when the search action is done.
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final NetworkActivity activity;

    SearchEditorActionListener(NetworkActivity activity) {
        this.activity = activity;
    }


    /**
     * Hides the keyboard on an editor action or the enter key.
     *
     * @param v        Textview class.
     * @param actionId int action id.
     * @param event    KeyEvent event key.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any completing editor action or a hardware enter key is consumed, so the IME does not
        // act on it further.
        if (actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

            activity.hideKeyboard();
            return true;
        }
        return false;
    }
}
