/*
 * Contract for a view that receives one typed result through onResult.
 */
package com.welrinix.vanthinkteacher.v2.base;

public interface BaseDataView<T> extends BaseView {

    void onResult(T object);
}
