package aboutus;

import android.app.Dialog;

public class BaseDialog extends Dialog {


    /**
     * Passes a null context to Dialog, so instantiating a subclass will fail when the dialog is
     * created.
     */
    protected BaseDialog() {
        // constructor without theme
        super(null);
    }
}
