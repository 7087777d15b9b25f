/*
 * Single-method callback that hands back one result value of type T.
 */
package com.solmetix.gas.dsbridge;

public interface ResultCallback<T> {

    void onResult(T value);
}
