/*
 * Opens the end-side drawer of the test bank screen on click. Clicks within interval milliseconds
 * of the last accepted one, stored per view in lastClickTime, are dropped unless the target is
 * Checkable.
 */
package com.welrinix.teacher.ui.testbank.list

import android.view.View
import android.widget.Checkable
import androidx.core.view.GravityCompat
import app.ui.binding.lastClickTime
import com.welrinix.vanthinkteacher.widgets.DrawableTextView

class DrawerClickListener(private val target: View, private val interval: Long,private val activity: TestBankListActivity) : View.OnClickListener {
  override fun onClick(v: View?) {
    val curTime = System.currentTimeMillis()

    if (curTime - target.lastClickTime > interval || target is Checkable) {
      target.lastClickTime = curTime

      (target as DrawableTextView).run {
        activity.activityBinding.drawerLayout.openDrawer(GravityCompat.END)
      }
    }
  }
}
