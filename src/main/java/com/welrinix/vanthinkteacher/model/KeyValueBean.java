/*
 * Holds a public string key and its string value, both set by the constructor.
 */
package com.welrinix.vanthinkteacher.model;

public class KeyValueBean {

    public KeyValueBean(String key, String value) {
        this.key = key;
        this.value = value;
    }
    public String key;
    public String value;
}
