/*
 * Contract for filling a BaseTestbankListFragment's dependencies through a single inject call.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.base;

public interface TestbankListFragmentInjector {
    void inject(BaseTestbankListFragment fragment);
}
