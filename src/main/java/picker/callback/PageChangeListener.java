/*
 * Receives the selected page index, and scroll progress as an integer offset.
 */
package picker.callback;

public interface PageChangeListener {
    void onPageSelected(int position);
    void onPageScrolled(int position, int positionOffset);
}
