package utils;

import android.app.Activity;
import android.view.View;

/**
 * Finishes the full-screen ad screen with result -1, which is Activity.RESULT_OK.
 */
class CloseScreenClickListener
        implements View.OnClickListener
{
    final NativeAdLayoutFullScreen screen;

    CloseScreenClickListener(NativeAdLayoutFullScreen paramNativeAdLayoutFullScreen)
    {
        this.screen = paramNativeAdLayoutFullScreen;
    }

    public void onClick(View paramView)
    {
        this.screen.setResult(Activity.RESULT_OK);
        this.screen.finish();
    }
}
