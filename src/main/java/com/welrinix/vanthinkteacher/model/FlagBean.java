/*
 * Holds one public boolean flag, which the constructor sets.
 */
package com.welrinix.vanthinkteacher.model;

public class FlagBean {

    public FlagBean(boolean enabled) {
        this.enabled = enabled;
    }
    public boolean enabled;
}
