/*
 * Click handler that closes the full-screen native ad activity, setting RESULT_OK for the caller
 * before it finishes.
 */
package utils;

import android.app.Activity;
import android.view.View;

class CloseScreenClickListener
        implements View.OnClickListener
{
    final NativeAdLayoutFullScreen screen;

    CloseScreenClickListener(NativeAdLayoutFullScreen screen)
    {
        this.screen = screen;
    }

    public void onClick(View view)
    {
        this.screen.setResult(Activity.RESULT_OK);
        this.screen.finish();
    }
}
