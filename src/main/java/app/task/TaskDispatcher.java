package app.task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskDispatcher
{

  public final <TResult> k5.b_2<TResult> runAsync(Executor executor, final Callable<TResult> callable) {

    final k5.c_2 task = new k5.c_2<TResult>();

    try {
      // Whether the callable throws or execute itself throws, the exception reaches task.b. The
      // task is returned at once, before the callable runs.
      executor.execute(new Runnable() {
        public final void run() {
          try {
            Object object = callable.call();
            task.c(object);
          } catch (Exception exception) {
            task.b(exception);
          }

        }
      });
    }catch (Exception exception) {
      task.b(exception);
    }

      return task.a();
  }
}
