package com.welrinix.teacher.ui.testbank.list

import android.view.View
import android.widget.Checkable
import androidx.core.view.GravityCompat
import app.common.base.util.getLastClickTime
import app.common.base.util.setLastClickTime
import com.welrinix.vanthinkteacher.widgets.DrawableTextView

/**
 * Same debounce as SearchClickListener. target must be a DrawableTextView, or the cast throws.
 */
class DrawerClickListener(private val target: View, private val interval: Long,private val activity: TestBankListActivity) : View.OnClickListener {
  override fun onClick(v: View?) {
    val curTime = System.currentTimeMillis()

    if (curTime - target.getLastClickTime() > interval || target is Checkable) {
      target.setLastClickTime(curTime)

      (target as DrawableTextView).run {
        activity.activityBinding.drawerLayout.openDrawer(GravityCompat.END)
      }
    }
  }
}
