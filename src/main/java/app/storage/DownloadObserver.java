package app.storage;

/**
 * Keeps only the last onNext value. Errors and completion are ignored unless a subclass overrides
 * them.
 */
public class DownloadObserver<T> extends hd.a_2<T> {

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
