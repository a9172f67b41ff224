/*
 * Row click action kept as a single shared object. It opens TestBankTopicActivity with the clicked
 * TestbankBean's id and true, launched from the view's own context.
 */
package com.welrinix.teacher.ui.testbank.select

import android.view.View
import com.welrinix.teacher.ui.testbank.detail.TestBankTopicActivity
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean

object TopicClickHandler : (TestbankBean, View) -> Unit {
    override fun invoke(test: TestbankBean, view: View) {
        TestBankTopicActivity.launch(view.context, test.id, true)
    }
}
