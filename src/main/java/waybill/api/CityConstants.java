/*
 * Holds one mutable static default city name. It is not final, so any code can change it at
 * runtime.
 */
package waybill.api;

public class CityConstants {

    public static String defaultCity = "北京";

}
