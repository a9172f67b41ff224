/*
 * Writes dependencies straight into a BaseTestbankListFragment's adapter and presenter fields;
 * each setter only assigns, so a later call replaces the earlier value.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.base;

import me.drakeet.multitype.MultiTypeAdapter;

public final class BaseTestbankListFragmentInjector {

    public static void setAdapter(BaseTestbankListFragment fragment, MultiTypeAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void setPresenter(BaseTestbankListFragment fragment, TestbankListPresenter presenter) {
        fragment.presenter = presenter;
    }
}
