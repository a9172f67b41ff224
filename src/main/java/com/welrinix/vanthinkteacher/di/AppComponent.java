/*
 * Memberless component interface, built by DaggerAppComponent's builder.
 */
package com.welrinix.vanthinkteacher.di;

public interface AppComponent {
}
