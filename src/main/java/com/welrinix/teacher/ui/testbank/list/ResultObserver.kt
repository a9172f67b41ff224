/*
 * Reacts to each filter result by first passing it to NetErrorHandler and stopping if that returns
 * true; otherwise it forces the view model to refresh when the result carries data, and a null
 * value is ignored.
 */
package com.welrinix.teacher.ui.testbank.list

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.network.VTResult2
import app.network.NetErrorHandler

/**
 * Filter 接口返回后，更新View
 */
class ResultObserver<T>(private val owner: LifecycleOwner, private val activity: TestBankListActivity) : Observer<T> {
  override fun onChanged(it: T) {
    var context: Context? = null

    (it as VTResult2<*>?)?.apply {
      if (owner is Context) {
        context = owner
      } else if (owner is Fragment) {
        context = owner.context
      }

      if (context != null && NetErrorHandler.handleNetResult(context!!, this)) {
        return
      }

      data?.let {
        activity.viewModel.forceRefresh()
      }
    }


  }
}
