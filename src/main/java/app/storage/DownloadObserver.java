/*
 * A DisposableObserver that keeps the last emitted item in value and ignores errors and completion
 * unless a subclass overrides them.
 */
package app.storage;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class DownloadObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T value) {
        this.value = value;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    public T value;
}
