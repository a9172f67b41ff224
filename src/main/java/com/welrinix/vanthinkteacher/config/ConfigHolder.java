/*
 * Declares a class whose constructor takes a boolean and keeps no state.
 */
package com.welrinix.vanthinkteacher.config;

public class ConfigHolder {

    public ConfigHolder(boolean x) {

    }
}
