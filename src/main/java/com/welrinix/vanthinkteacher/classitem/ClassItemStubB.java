/*
 * Declares an empty public class with no fields or methods.
 */
package com.welrinix.vanthinkteacher.classitem;

public class ClassItemStubB {
}
