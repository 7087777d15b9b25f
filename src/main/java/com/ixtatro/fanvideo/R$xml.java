/*
 * Holds identifiers for the two XML resources; the private constructor prevents instances.
 */
package com.ixtatro.fanvideo;

public final class R$xml {
  public static final int backup_rules = 2132017152;

  public static final int data_extraction_rules = 2132017153;

  private R$xml() {}
}
