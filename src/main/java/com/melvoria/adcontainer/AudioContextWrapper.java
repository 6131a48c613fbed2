/*
 * Wraps a context so the audio system service is always taken from the application context, while
 * every other service lookup goes to the wrapped context.
 */
package com.melvoria.adcontainer;

import android.content.Context;
import android.content.ContextWrapper;

public final class AudioContextWrapper extends ContextWrapper {

  public AudioContextWrapper(Context base) {
    super(base);
  }

  @Override
  public final Object getSystemService(String name) {
    if (Context.AUDIO_SERVICE.equals(name)) {
      return getApplicationContext().getSystemService(name);
    }

    return super.getSystemService(name);
  }
}
