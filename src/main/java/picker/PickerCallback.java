package picker;

/**
 * What a TeCommonPickerPop reports: the confirmed item (its index and text), or cancel.
 */
public interface PickerCallback {
    void onSelected(int index, String text);

    void onCancel();
}
