/*
 * Holds generated integer resource IDs for three drawables in the bannervast package.
 */
package com.mivivia.ssp.ads.bannervast;

public final class R$drawable {
  public static final int right_arrow = 2131231997;

  public static final int speaker_off = 2131232087;

  public static final int speaker_on = 2131232088;

  private R$drawable() {
  }
}
