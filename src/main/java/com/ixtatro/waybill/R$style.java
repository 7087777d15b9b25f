/*
 * Two named int style identifiers, 2131886580 and 2131886630; the private constructor prevents
 * instances.
 */
package com.ixtatro.waybill;

public final class R$style {
  public static final int Theme_SaaSApplication = 2131886580;

  public static final int WaybillTabText = 2131886630;

  private R$style() {}
}
