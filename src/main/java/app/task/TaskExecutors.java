/*
 * Provides executors for task work. One is a shared executor that posts runnables to the main
 * looper; the other is a factory for background thread pools sized from the processor count.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors
{
  public static final TaskExecutors INSTANCE = new TaskExecutors();
  public static final int CORE_POOL_SIZE;

  public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

  /**
   * With 4 processors the core size is 5 and the maximum is 9. Because the queue is unbounded, the
   * pool creates threads up to the core size and then queues further tasks.
   */
  public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

  public final Executor mainExecutor;

  static
  {
    CORE_POOL_SIZE = CPU_COUNT + 1;
  }

  public TaskExecutors()
  {
    MainThreadExecutor localMainThreadExecutor = new MainThreadExecutor();
    mainExecutor = localMainThreadExecutor;
  }

  public static ExecutorService newBackgroundExecutor() {
    ThreadPoolExecutor localExecutorService = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
    // Idle threads, core ones included, end after one second, so a pool left unused holds no
    // threads.
    localExecutorService.allowCoreThreadTimeOut(true);
    return localExecutorService;
  }

  public static Executor getMainExecutor() {
    return INSTANCE.mainExecutor;
  }

  // 在主线程执行任务
  public static final class MainThreadExecutor
    implements Executor
  {
    public void execute(Runnable runnable)
    {
      // A new Handler is made for each call. The runnable runs later on the main thread, never
      // inline, even when the caller is already on that thread.
      new Handler(Looper.getMainLooper()).post(runnable);
    }
  }
}
