/*
 * Adds a type parameter to BaseView without declaring any further methods.
 */
package com.welrinix.vanthinkteacher.v2.base;

public interface TypedView<T> extends BaseView {

}
