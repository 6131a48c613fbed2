/*
 * Holds generated integer view IDs for the bannervast layouts, as constants in a class that cannot
 * be instantiated.
 */
package com.mivivia.ssp.ads.bannervast;

public final class R$id {
  /**
   * Each ID has a twin with an _n suffix, for example video_view and video_view_n, giving two
   * matching sets of views.
   */
  public static final int btn_close_image = 2131362027;

  public static final int btn_close_image_n = 2131362028;

  public static final int rl_root = 2131363566;

  public static final int rl_root_n = 2131363567;

  public static final int time_remaining = 2131363864;

  public static final int time_remaining_n = 2131363865;

  public static final int unmute = 2131364604;

  public static final int unmute_n = 2131364605;

  public static final int video_view = 2131364736;

  public static final int video_view_Frame = 2131364737;

  public static final int video_view_Frame_n = 2131364738;

  public static final int video_view_n = 2131364739;

  private R$id() {
  }
}
