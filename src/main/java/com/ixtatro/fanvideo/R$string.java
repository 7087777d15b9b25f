/*
 * Holds integer identifiers for three string resources; the private constructor prevents
 * instances.
 */
package com.ixtatro.fanvideo;

public final class R$string {
  public static final int app_name = 2131820717;

  public static final int touch_long_record_video = 2131821956;

  public static final int video_loading = 2131821967;

  private R$string() {}
}
