package app.task;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskDispatcher
{

  public final <TResult> Task<TResult> runAsync(Executor executor, final Callable<TResult> callable) {

    final TaskCompletionSource<TResult> task = new TaskCompletionSource<TResult>();

    try {
      // Whether the callable throws or execute itself throws, the exception reaches task.setException. The
      // task is returned at once, before the callable runs.
      executor.execute(new Runnable() {
        public final void run() {
          try {
            TResult object = callable.call();
            task.setResult(object);
          } catch (Exception exception) {
            task.setException(exception);
          }

        }
      });
    }catch (Exception exception) {
      task.setException(exception);
    }

      return task.getTask();
  }
}
