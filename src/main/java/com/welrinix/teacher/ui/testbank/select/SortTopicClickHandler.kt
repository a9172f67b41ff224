/*
 * Click action for a row on the sort screen. It opens TestBankTopicActivity with the clicked
 * bean's id and true, using the clicked view's context.
 */
package com.welrinix.teacher.ui.testbank.select

import android.view.View
import com.welrinix.teacher.ui.testbank.detail.TestBankTopicActivity
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean

object SortTopicClickHandler : (TestbankBean, View) -> Unit {
    override fun invoke(test: TestbankBean, view: View) {
        TestBankTopicActivity.launch(view.context, test.id, true)
    }
}
