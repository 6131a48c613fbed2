/*
 * Builds and shows a full-screen-themed alert dialog with a title, a message and an optional
 * confirm button, bound to one Activity. Callers set text, cancelability and the button through
 * Builder, then call create(activity), which runs the private constructor and setup. show and
 * dismiss are overridden so they act only while the owning Activity is alive and always swallow
 * exceptions. On show, the window is shown without focus, takes the Activity's system UI
 * visibility, and then becomes focusable again.
 */
package cb.cyranix.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import cb.cyranix.utils.SoundManager;

import com.application.onead.R;

public class AlertBoxDialog extends Dialog {
    /**
     * Set only from the Builder in setup. show and dismiss dereference it, so a dialog is usable
     * only after create has supplied an Activity.
     */
    private Activity activity;
    /**
     * Sound helper for this Activity. ButtonClickListener reads it to play the click.
     */
    SoundManager helper;

    /**
     * Dismisses only if the Activity is not finishing, not destroyed and the dialog is showing.
     * Otherwise the call does nothing, so calling it twice is harmless.
     */
    @Override
    public void dismiss() {
        // Activity.isDestroyed exists only from API 17, so older devices check only isFinishing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (!activity.isFinishing() && !activity.isDestroyed() && isShowing()) {
                try {
                    super.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (!activity.isFinishing() && isShowing()) {
                try {
                    super.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows only while the Activity is alive and the dialog is not already showing, so repeated
     * calls add no second window.
     */
    @Override
    public void show() {
        // Same API 17 split as dismiss, for isDestroyed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (!activity.isFinishing() && !activity.isDestroyed() && !isShowing()) {
                try {
                    // Set the dialog to not focusable
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);


                    //Show the dialog!
                    super.show();

                    //Set the dialog to immersive

                    getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());

                    // Clear the not focusable flag from the window
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                } catch (Exception e) {
                    // A failure anywhere in this sequence leaves the dialog hidden and is only
                    // printed. The focus flag may then still be set.
                    e.printStackTrace();
                }
            }
        } else {
            if (!activity.isFinishing() && !isShowing()) {
                try {
                    // Set the dialog to not focusable
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                    //Show the dialog!
                    super.show();

                    //Set the dialog to immersive
                    getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());

                    // Clear the not focusable flag from the window
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Private, so Builder.create is the only way to build one. The activity must already be stored
     * in the builder before this runs.
     */
    private AlertBoxDialog(Builder builder) {
        super(builder.activity, R.style.Theme_Transparent);
        setup(builder);
    }

    private void setup(Builder builder) {
        this.activity = builder.activity;
        helper = SoundManager.getInstance(builder.activity);
        // The layout must be set before the findViewById lookups below, or they return null.
        setContentView(R.layout.alert_box_new);
        setCancelable(builder.cancelable);
        if (this.getWindow() != null) {
            this.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;
        }
        TextView title = findViewById(com.razorpay.R.id.title);
        title.setText(builder.title);
        TextView message = findViewById(com.razorpay.R.id.message);
        message.setText(builder.message);
        Button button = findViewById(com.appnext.R.id.button);
        // The button is shown only when setButton was given non-null text. A null text hides it,
        // even if a listener was given.
        if (builder.buttonText != null) {
            button.setVisibility(View.VISIBLE);
            button.setText(builder.buttonText);
            // The listener keeps the builder itself, not a copy of its callback, so a later
            // setButton on the same builder changes what an existing dialog's button calls.
            button.setOnClickListener(new ButtonClickListener(this, builder));
        } else {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Fluent builder. Unset fields fall back to the title "Title", the message "Message", no
     * button and not cancelable.
     */
    public static class Builder {
        private Activity activity;
        OnConfirmListener callback;
        private boolean cancelable = false;
        private String title = "Title", message = "Message", buttonText;

        public Builder setButton(String text, OnConfirmListener confirmListener) {
            this.buttonText = text;
            this.callback = confirmListener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Stores the activity and then constructs. Each call makes a new dialog, but every dialog
         * made from the builder shares its button callback.
         */
        public AlertBoxDialog create(Activity activity) {
            this.activity = activity;
            return new AlertBoxDialog(this);
        }
    }
}
