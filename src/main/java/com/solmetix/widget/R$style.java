/*
 * Integer IDs for style and theme resources, which are applied to views, dialogs or activities by
 * ID.
 */
package com.solmetix.widget;

public final class R$style {
  public static final int NormalDialogAnim = 2131886336;

  public static final int Theme_SaaSApplication = 2131886580;

  public static final int dialog_normal_style = 2131886855;

  private R$style() {}
}
