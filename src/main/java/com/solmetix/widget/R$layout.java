/*
 * Integer IDs for layout resources, passed to calls such as setContentView.
 */
package com.solmetix.widget;

public final class R$layout {
  public static final int dialog_activity_main = 2131493052;

  public static final int widget_dialog_co_confirm = 2131493424;

  private R$layout() {}
}
