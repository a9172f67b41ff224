/*
 * Supplies a plain ClassicsFooter for any SmartRefreshLayout; ChooseStudentFragment registers it
 * as the library's global default footer creator.
 */
package com.welrinix.teacher.ui.ai2

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator

object ClassicsFooterFactory : DefaultRefreshFooterCreator {
  override fun createRefreshFooter(context: Context, l: RefreshLayout): RefreshFooter {
    return ClassicsFooter(context)
  }
}
