/*
 * Names the PageSource type that the list view accepts as its refresh listener.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.base;

import com.welrinix.vanthinkteacher.list.page.PageSource;

public interface TestbankRefreshListener extends PageSource {
}
