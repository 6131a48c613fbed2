// Stand-in for eightbitlab.com.blurview.RenderScriptBlur (BlurView library): the RenderScript blur,
// which the stand-in BlurView does not run.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {

    /**
     * Creates no RenderScript context, unlike the library's constructor.
     */
    public RenderScriptBlur(Context context) {
    }
}
