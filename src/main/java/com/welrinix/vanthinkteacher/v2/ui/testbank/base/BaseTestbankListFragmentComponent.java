/*
 * Declares the one injection point that fills a BaseTestbankListFragment's dependencies.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.base;

public interface BaseTestbankListFragmentComponent {

    void inject(BaseTestbankListFragment fragment);
}
