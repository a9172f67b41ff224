/*
 * Groups a public name, a checked flag starting false, and a count starting zero.
 */
package com.welrinix.vanthinkteacher.v2.event;

public class StateHolder {

    public String name;
    public boolean checked = false;
    public int count;
}
