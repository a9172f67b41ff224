/*
 * Opens the search screen on click with the view model's current search type and keyword, dropping
 * repeat clicks inside interval milliseconds the same way the drawer listener does. Request code
 * 1234 must match the one TestBankListActivity.onActivityResult checks.
 */
package com.welrinix.teacher.ui.testbank.list

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.lastClickTime
import com.welrinix.teacher.ui.testbank.search.TestBankSearchActivity

class SearchClickListener(private val target: View, private val interval: Long, private val activity: TestBankListActivity) : View.OnClickListener {
  override fun onClick(v: View?) {
    val curTime = System.currentTimeMillis()
    if (curTime - target.lastClickTime > interval || target is Checkable) {
      target.lastClickTime = curTime
      (target as ConstraintLayout).run {
        TestBankSearchActivity.start(
          activity, 1234,
          activity.viewModel.searchType,
          activity.viewModel.keyword
        )
      }
    }
  }

}
