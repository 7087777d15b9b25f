// Stand-in for HMS Core's Tasks API (com.huawei.hmf.tasks, not served here): the result of an
// asynchronous operation. app.task.CompletableTask is the implementation.
package com.huawei.hmf.tasks;

public abstract class Task<TResult> {
}
