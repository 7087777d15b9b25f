/*
 * Receives the position and text of the chosen entry.
 */
package app.popup2;

public interface TextSelectListener {
    void onSelect(int position, String text);
}
