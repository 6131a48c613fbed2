package aboutus;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {


    /**
     * Passes the subclass's context on to Dialog.
     */
    protected BaseDialog(Context context) {
        // constructor without theme
        super(context);
    }
}
