/*
 * Builds AppComponent through a Builder with no options. Both constructors are private, so
 * create() is the only way in from outside.
 */
package com.welrinix.vanthinkteacher.di;

public final class DaggerAppComponent implements AppComponent {
    private DaggerAppComponent(Builder builder) {
    }

    public static AppComponent create() {
        return new Builder().build();
    }

    public static final class Builder {
        private Builder() {
        }

        public AppComponent build() {
            return new DaggerAppComponent(this);
        }
    }
}
