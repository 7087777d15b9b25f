/*
 * Constant integer IDs for views inside layouts, used to find those views; the private constructor
 * keeps this a static-only holder.
 */
package com.solmetix.widget;

public final class R$id {
  public static final int ll_one_btn = 2131297062;

  public static final int ll_two_btn = 2131297096;

  public static final int tv_confirm__btn = 2131297925;

  public static final int tv_confirm_cancel_btn = 2131297927;

  public static final int tv_content = 2131297936;

  public static final int tv_content_tips = 2131297937;

  public static final int tv_think_again_btn = 2131298280;

  private R$id() {}
}
