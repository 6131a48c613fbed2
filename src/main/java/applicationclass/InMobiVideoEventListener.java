/*
 * InMobi native video callbacks that only call the SDK superclass and write a debug line under one
 * tag. The overload taking a mute flag logs an audio-state message. No method reads app or changes
 * any state.
 */
package applicationclass;

import android.util.Log;

import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.VideoEventListener;

class InMobiVideoEventListener extends VideoEventListener {
    final OneAdApp app;

    InMobiVideoEventListener(OneAdApp app) {
        this.app = app;
    }

    @Override
    public void a(InMobiNative inMobiNative, boolean mute) {
        super.a(inMobiNative, mute);
        Log.d("Nartivead_Rdinmobi", "Audio state changed");
    }

    @Override
    public void a(InMobiNative inMobiNative) {
        super.a(inMobiNative);
        Log.d("Nartivead_Rdinmobi", "Video completed");
    }

    @Override
    public void b(InMobiNative inMobiNative) {
        super.b(inMobiNative);
        Log.d("Nartivead_Rdinmobi", "Video skipped");
    }
}
