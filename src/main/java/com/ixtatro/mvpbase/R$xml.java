/*
 * Holds int ids for two XML resources, which are read through Resources.getXml.
 */
package com.ixtatro.mvpbase;

public final class R$xml {
    public static final int id_card_key = 2132017155;

    public static final int network_security_config = 2132017156;

    private R$xml() {}
}
