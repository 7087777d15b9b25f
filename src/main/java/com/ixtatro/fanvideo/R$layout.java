/*
 * Holds integer identifiers for layout resources, including the ones the camera and video
 * activities inflate through view binding; no instances can be made.
 */
package com.ixtatro.fanvideo;

public final class R$layout {
  public static final int activity_main = 2131492937;

  public static final int activity_media_record = 2131492938;

  public static final int activity_my_camerax = 2131492946;

  public static final int activity_video_view = 2131492983;

  public static final int dialog_request_progress = 2131493075;

  private R$layout() {}
}
