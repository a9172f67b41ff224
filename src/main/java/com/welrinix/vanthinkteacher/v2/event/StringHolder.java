/*
 * Wraps a single string, set by the constructor and publicly mutable afterward.
 */
package com.welrinix.vanthinkteacher.v2.event;

public class StringHolder {

    public String value;

    public StringHolder(String string) {
        this.value = string;
    }
}
