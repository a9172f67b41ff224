/*
 * Holds the view and list type that the fragment passes in, and hands them back unchanged.
 * provideAdapter constructs a new adapter on every call.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.base;

import h.a.a.e_2;

public class TestbankListModule {

    private TestbankListView view;
    private String type;

    public TestbankListModule(TestbankListView view, String type) {
        this.view = view;
        this.type = type;
    }

    public e_2 provideAdapter() {
        return new e_2();
    }

    public String provideType() {
        return type;
    }

    public TestbankListView provideView() {
        return view;
    }

}
