/*
 * Constant integer IDs for dimension resources; the sizes themselves stay in the resources and are
 * looked up by these IDs.
 */
package com.solmetix.widget;

public final class R$dimen {
  public static final int dp_16 = 2131165396;

  public static final int dp_20 = 2131165401;

  public static final int dp_24 = 2131165404;

  public static final int dp_56 = 2131165429;

  public static final int sp_16 = 2131165754;

  public static final int sp_18 = 2131165755;

  public static final int sp_20 = 2131165756;

  private R$dimen() {}
}
