package popupenum;

/** Lays out a popup's content (PopupSettings.layoutHelper). */
public interface PopupLayoutHelper {
}
