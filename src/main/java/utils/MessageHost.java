/*
 * Contract for anything that can show a text message and supply its Context.
 */
package utils;

import android.content.Context;

public interface MessageHost {
    void showMessage(String msg);
    Context getContext();
}
