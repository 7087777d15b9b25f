// Stand-in for HMS Core's Tasks API (not served here): completes the task it hands out.
package com.huawei.hmf.tasks;

import app.task.CompletableTask;

public class TaskCompletionSource<TResult> {
    private final CompletableTask<TResult> task = new CompletableTask<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }

    public void setResult(TResult result) {
        task.setResult(result);
    }
}
