package popupconfig;

/** Default status and navigation bar styles of popups: 0 means the system's own. */
public final class BarStyleDefaults {
    public static int defaultStatusBarTheme = 0;
    public static int defaultNavigationBarTheme = 0;
    public static int defaultNavigationBarColor = 0;

    public static int getDefaultNavigationBarColor() {
        return defaultNavigationBarColor;
    }
}
