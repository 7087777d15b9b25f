/*
 * Names the ids of two array resources for the Resources array getters.
 */
package com.ixtatro.mvpbase;

public final class R$array {
    public static final int navi_axles_list = 2130903040;

    public static final int navi_car_num_color_list = 2130903041;

    private R$array() {}
}
