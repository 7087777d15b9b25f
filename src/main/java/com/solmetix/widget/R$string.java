/*
 * Integer IDs for string resources; code passes them to resource lookups to get the text, which is
 * not stored here.
 */
package com.solmetix.widget;

public final class R$string {
  public static final int widget_app_name = 2131822093;

  public static final int widget_co_confirm_cancel = 2131822094;

  public static final int widget_co_i_think_again = 2131822095;

  public static final int widget_common_cancel = 2131822096;

  public static final int widget_common_confirm = 2131822097;

  private R$string() {}
}
