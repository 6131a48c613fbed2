/*
 * Holds generated integer IDs for two layouts, full-screen video and native video.
 */
package com.mivivia.ssp.ads.bannervast;

public final class R$layout {
  public static final int full_screen_video = 2131558773;

  public static final int native_video = 2131558937;

  private R$layout() {
  }
}
