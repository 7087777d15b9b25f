/*
 * A Task whose outcome is set exactly once, by either setResult or setException, under one shared
 * lock; the first call wins and later ones are ignored. Completion wakes threads waiting on the
 * lock, runs each registered listener once, and then drops the listener list.
 */
package app.task;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public final class CompletableTask<TResult> extends Task<TResult> {
    public TResult result;
    public Exception exception;
    public boolean completed;
    public final Object lock;
    public List<OnCompleteListener<TResult>> listeners;

    public CompletableTask() {
        lock = new Object();
        listeners = new ArrayList<OnCompleteListener<TResult>>();
    }

    public final void setException(Exception exception) {
        synchronized (this.lock) {
            // Only the first completion counts; a second setResult or setException returns without
            // changing the stored outcome.
            if (completed) {
                return;
            }
            completed = true;
            this.exception = exception;
            lock.notifyAll();
            notifyListeners();
        }
    }

    public final void setResult(TResult result) {
        synchronized (this.lock) {
            if (completed) {
                return;
            }
            completed = true;
            this.result = result;
            lock.notifyAll();
            notifyListeners();
        }
    }

    public final void notifyListeners() {
        synchronized (lock) {
            for (OnCompleteListener<TResult> listener : listeners) {
                try {
                    listener.onComplete(this);
                } catch (RuntimeException e) {
                    // A checked exception from a listener is wrapped. Either way the loop stops,
                    // and the remaining listeners are never called.
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Nulled after the single notification pass; because completed is already true, the
            // setters' early return blocks a second pass.
            listeners = null;
        }
    }

}
