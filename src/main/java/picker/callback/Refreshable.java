/*
 * Single-method contract for anything that can reload itself on demand.
 */
package picker.callback;

/**
 * 可刷新接口
 */
public interface Refreshable {
    void refresh();
}
