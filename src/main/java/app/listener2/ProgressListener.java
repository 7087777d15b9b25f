/*
 * Reports progress on an object as a current amount against a total.
 */
package app.listener2;

public interface ProgressListener<T> {
    void onProgress(T object, long current, long total);
}
