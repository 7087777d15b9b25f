/*
 * Holds one style resource id as a named int constant.
 */
package com.ixtatro.goods;

public final class R$style {
  public static final int Theme_SaaSApplication = 2131886580;

  private R$style() {
  }
}
