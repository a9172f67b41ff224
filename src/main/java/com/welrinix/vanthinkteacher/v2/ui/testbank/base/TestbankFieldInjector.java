/*
 * Writes the presenter and adapter into BaseTestbankListFragment's fields; both must be set before
 * the fragment builds its views.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.base;

import h.a.a.e_2;

public final class TestbankFieldInjector {

    public static void injectPresenter(BaseTestbankListFragment fragment, TestbankListPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectAdapter(BaseTestbankListFragment fragment, e_2 adapter) {
        fragment.adapter = adapter;
    }
}
