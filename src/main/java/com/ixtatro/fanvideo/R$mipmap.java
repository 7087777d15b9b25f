/*
 * Holds the identifier of the single mipmap resource; it cannot be instantiated.
 */
package com.ixtatro.fanvideo;

public final class R$mipmap {
  public static final int media_record_img_back = 2131624172;

  private R$mipmap() {}
}
