// Stand-in for HMS Core's Tasks API (not served here): told when a task has completed.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
