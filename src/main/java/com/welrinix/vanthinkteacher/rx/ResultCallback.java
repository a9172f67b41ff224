/*
 * Single-method interface that receives a successful, unwrapped result of type T.
 */
package com.welrinix.vanthinkteacher.rx;

public interface ResultCallback<T> {

    void onResult(T t);
}
